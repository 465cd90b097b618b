/*
 * Lookup key whose equality combines a Resources.Theme with an integer id.
 */
package app.ui.cache

import android.content.res.Resources

data class Key(
    val theme: Resources.Theme,
    val id: Int,
)
