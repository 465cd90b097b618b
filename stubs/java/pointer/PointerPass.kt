// Stand-in for Compose ui's PointerEventPass (not public / not served under this name); only the members AppUtils uses.
package pointer

enum class PointerPass {
    Main
}
