// Stand-in for a library-internal typeface receiver (not served); only the member TaskRunner calls.
package text;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void applyTypeface(Typeface typeface);
}
