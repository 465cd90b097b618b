// Stand-in for lifecycle-viewmodel-compose's ViewModelKt (viewModel) (not public / not served under this name); only the members AppUtils uses.
package lookup

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import runtime.Composer

object ViewModels {
    fun get(modelClass: KClass<*>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): Any = throw UnsupportedOperationException("stand-in")
}
