// Stand-in for Hilt's DefaultViewModelFactories.FragmentEntryPoint (not public / not served under this name); only the members AppUtils uses.
package viewmodel

interface FragmentEntry
