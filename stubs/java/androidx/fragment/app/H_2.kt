// Stand-in for androidx.fragment's Fragment as Hilt's view-model factories take it, under an R8 name (not public / not served under this name); only the members AppUtils uses.
package androidx.fragment.app

class H_2
