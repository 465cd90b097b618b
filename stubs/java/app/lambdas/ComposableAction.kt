// Stand-in name for Kotlin's raw Function0 type (() -> Any?), used under this name by PremiumItemLambda, PremiumScreenBody.
package app.lambdas

typealias ComposableAction = () -> Any?
