// Stand-in name for Navigation's NavOptions as CallbackLambda uses it.
package navigation

typealias NavigateOptions = androidx.navigation.NavOptions
