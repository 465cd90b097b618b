// Stand-in name for Kotlin's raw Function2 type ((Any?, Any?) -> Any?), used under this name by CallbackLambda.
package functions

typealias ComposableFunction2 = (Any?, Any?) -> Any?
