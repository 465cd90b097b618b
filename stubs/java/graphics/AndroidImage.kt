// Stand-in for Compose ui-graphics' AndroidImageBitmap (not public / not served under this name); only the members AppUtils uses.
package graphics

import android.graphics.Bitmap

class AndroidImage(val bitmap: Bitmap)
