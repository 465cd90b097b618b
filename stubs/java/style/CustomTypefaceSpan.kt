// Stand-in for Compose ui-text's TypefaceSpan (not public / not served under this name); only the members PremiumItemLambda uses.
package style

import android.graphics.Typeface

class CustomTypefaceSpan(val typeface: Typeface, val kind: Int)
