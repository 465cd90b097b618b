// Stand-in name for Kotlin's raw Function2 type, used under this name by PremiumItemLambda, PremiumScreenBody.
package app.lambdas

typealias ComposableFunction2 = (Any?, Any?) -> Any?
