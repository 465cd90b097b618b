// Stand-in for the app theme composable in its compiled form (composer and change bits passed by hand) (not in the tree); only the members FragmentContentLambdas uses.
package theme

import t0.p_2

fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any?, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
