// androidx.activity's ActivityResultCallback under its R8 name.
package g

typealias b_2<O> = androidx.activity.result.ActivityResultCallback<O>
