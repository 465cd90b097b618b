// Stand-in name for Kotlin's raw Function3 type, used under this name by PremiumItemLambda.
package app.lambdas

typealias ComposableFunction3 = (Any?, Any?, Any?) -> Any?
