// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner (not public / not served under this name); only the members AppUtils uses.
package owners

import androidx.lifecycle.ViewModelStoreOwner
import runtime.Composer

object LocalOwners {
    fun current(composer: Composer): ViewModelStoreOwner? = throw UnsupportedOperationException("stand-in")
}
