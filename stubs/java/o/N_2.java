// Stand-in for AppCompatSpinner.SpinnerPopup, which appcompat keeps package-private.
package o;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface N_2 {
    boolean a();

    int b();

    void c(int horizontalOffset);

    CharSequence d();

    void dismiss();

    Drawable e();

    void f(CharSequence prompt);

    void h(Drawable background);

    void j(int verticalOffset);

    void k(int horizontalOriginalOffset);

    void l(int textDirection, int textAlignment);

    int n();

    void o(ListAdapter adapter);
}
