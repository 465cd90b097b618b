// Stand-in for Hilt's HiltViewModelFactory (not public / not served under this name); only the members AppUtils uses.
package viewmodel

import androidx.lifecycle.m0_2
import components.ComponentBuilder

class ViewModelFactory(keys: Map<*, *>, delegate: m0_2, builder: ComponentBuilder)
