// Stand-in for a Material date picker click target under its R8 name (not public); only the member GenericClickListener calls.
package com.google.android.material.datepicker;

public class l {
    public void h() {
    }
}
