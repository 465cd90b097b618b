// Stand-in for androidx.lifecycle's ViewModelProvider.Factory under an R8 name (not public / not served under this name); only the members AppUtils uses.
package androidx.lifecycle

class m0_2
