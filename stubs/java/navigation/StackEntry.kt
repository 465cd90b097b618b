// Stand-in name for Navigation's NavBackStackEntry as CallbackLambda uses it.
package navigation

typealias StackEntry = androidx.navigation.NavBackStackEntry
