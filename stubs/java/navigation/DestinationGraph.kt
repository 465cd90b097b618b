// Stand-in name for Navigation's NavGraph as CallbackLambda uses it.
package navigation

typealias DestinationGraph = androidx.navigation.NavGraph
