// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint (not public / not served under this name); only the members AppUtils uses.
package viewmodel

interface ActivityEntry
