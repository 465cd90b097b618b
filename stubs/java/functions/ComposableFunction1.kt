// Stand-in name for Kotlin's raw Function1 type ((Any?) -> Any?), used under this name by SwitchingLambda, CallbackLambda.
package functions

typealias ComposableFunction1 = (Any?) -> Any?
