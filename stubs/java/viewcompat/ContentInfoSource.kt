// Stand-in for androidx.core's ContentInfoCompat.Compat (package-private); only the members SignInAdapter implements.
package viewcompat

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoSource {
    val clipData: ClipData
    val flags: Int
    val source: Int
    val contentInfo: ContentInfo
}
