// Stand-in name for Kotlin's raw Function0 type (() -> Any?), used under this name by AppUtils.
package functions

typealias NoArgFunction = () -> Any?
