// Stand-in for lifecycle's CreationExtras.Empty holder (not public / not served under this name); only the members AppUtils uses.
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    val instance: CreationExtras = CreationExtras.Empty
}
