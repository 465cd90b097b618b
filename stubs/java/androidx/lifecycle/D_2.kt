// Stand-in name for androidx.lifecycle.LifecycleOwner, used under this name by AppUtils.
package androidx.lifecycle

typealias D_2 = androidx.lifecycle.LifecycleOwner
