package homework.ai.helper.assistant.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import homework.ai.helper.assistant.utils.AppConstant
import preferences.CounterPreference
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(val prefHelper: CounterPreference) : ViewModel() {
    private val mutableDestination = MutableLiveData(AppConstant.NONE)
    val destination: LiveData<String> = mutableDestination

    fun setNavigate(navigate: Boolean) {
        mutableDestination.value = if (navigate) AppConstant.MAIN else AppConstant.NONE
    }
}
