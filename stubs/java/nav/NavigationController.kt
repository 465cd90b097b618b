// Stand-in name for Navigation's NavController as ListenerDispatcher uses it.
package nav

typealias NavigationController = androidx.navigation.NavController
