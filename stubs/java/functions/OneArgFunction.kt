// Stand-in name for Kotlin's raw Function1 type ((Any?) -> Any?), used under this name by AppUtils.
package functions

typealias OneArgFunction = (Any?) -> Any?
