// Stand-in for Lottie's GradientColorParser under an R8 name (not public / not served under this name); only the members AppUtils uses.
package androidx.work

class o_2 {
    var a: Int = 0
}
