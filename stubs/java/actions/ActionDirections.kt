// Stand-in name for Navigation's ActionOnlyNavDirections as SignInAdapter uses it.
package actions

typealias ActionDirections = androidx.navigation.ActionOnlyNavDirections
