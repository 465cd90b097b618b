// Stand-in name for Kotlin's raw Function1 type ((Any?) -> Any?), used under this name by PremiumItemLambda, PremiumScreenBody.
package app.lambdas

typealias ComposableFunction1 = (Any?) -> Any?
