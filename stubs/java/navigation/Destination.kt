// Stand-in name for Navigation's NavDestination as CallbackLambda uses it.
package navigation

typealias Destination = androidx.navigation.NavDestination
