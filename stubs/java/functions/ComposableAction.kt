// Stand-in name for Kotlin's raw Function0 type (() -> Any?), used under this name by BookmarkContentLambda.
package functions

typealias ComposableAction = () -> Any?
