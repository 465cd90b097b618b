// Stand-in name for Navigation's NavController as CallbackLambda uses it.
package navigation

typealias NavigationController = androidx.navigation.NavController
