/*
 * Provides seven shared composable lambdas, one per kind from 0 to 6, each taking a composer and
 * change bits. Between them they emit a flash icon drawn from a resource, three literal texts, two
 * resource texts and an empty slot. Every branch first tests the change bits and the composer and,
 * when both pass, calls composer.P() instead of emitting anything.
 */
package app.camera

import C.e_2
import F0.j_2
import a.a_2
import a.b_2
import androidx.compose.foundation.layout.c_2
import kotlin.jvm.internal.Lambda
import p1.y_2
import ui.layout.I0_2
import t0.p_2

/** Static composable pieces of the camera screen: the flash toggle icon and the permission texts. */
class CameraPermissionContent(arity: Int, kind: Int) : Lambda<Unit>(arity), (Any?, Any?) -> Unit {

    @JvmField
    val kind: Int = kind

    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as p_2
                // 0xb keeps bits 0, 1 and 3, so only bit 1 set with bits 0 and 3 clear equals 2:
                // changed 2 or 6 can skip, but 3 or 10 cannot.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    // This is the only branch that draws an icon rather than text; a_2.L loads the
                    // resource with the composer before e_2.d uses it.
                    e_2.d(a_2.L(2131165381, composer, 0), "Toggle flash",
                            c_2.g(j_2.b, 40.0f), null, null, 0.0f, null, composer, 440,
                            120)
                }
            }
            1 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    I0_2.b("This app needs access to your camera to take photos.", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            2 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    I0_2.b("Ask me anything!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    // Same resource text call as kind 4, but it adds y_2.Y and passes 196608 and
                    // 131038 where kind 4 passes 0 and 131070.
                    I0_2.b(b_2.C0(2131951653, composer), null, 0L, 0L, null, y_2.Y, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196608, 0, 131038)
                }
            }
            4 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    I0_2.b(b_2.C0(2131951661, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            // Kind 5 has no else branch, so invoking EMPTY_SLOT never adds content.
            5 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                }
            }
            else -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    // Every kind above 5 lands here, so PERMISSION_TITLE_DEFAULT (kind 6) shows
                    // this fixed English title and not the resource text of kind 3.
                    I0_2.b("Camera Permission Required", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
        }
    }

    companion object {
        @JvmField
        val FLASH_TOGGLE = CameraPermissionContent(2, 0)

        @JvmField
        val RATIONALE_TEXT = CameraPermissionContent(2, 1)

        @JvmField
        val PROMPT_TEXT = CameraPermissionContent(2, 2)

        @JvmField
        val PERMISSION_TITLE = CameraPermissionContent(2, 3)

        @JvmField
        val PERMISSION_BODY = CameraPermissionContent(2, 4)

        @JvmField
        val EMPTY_SLOT = CameraPermissionContent(2, 5)

        @JvmField
        val PERMISSION_TITLE_DEFAULT = CameraPermissionContent(2, 6)
    }

}
