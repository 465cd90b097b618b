// Stand-in name for Kotlin's raw Function4 type, used under this name by PremiumItemLambda.
package app.lambdas

typealias ComposableFunction4 = (Any?, Any?, Any?, Any?) -> Any?
