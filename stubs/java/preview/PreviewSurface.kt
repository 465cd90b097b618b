// Stand-in for CameraX's PreviewView (not public / not served under this name); only the members AppUtils uses.
package preview

import android.content.Context
import android.view.View

class PreviewSurface(context: Context) : View(context)
