/*
 * Draws a card holding a centred title above a row of two buttons, all through the composer passed
 * to invoke as its first argument. The variant field picks the texts. Variant 0 uses the
 * profile_logout_title, dialog_ok and dialog_cancel resources. Any other value reads the
 * "NOTIFICATION_STATUS" preference from state and shows the matching on or off title and the
 * turn-off or turn-on label. callback is only handed to PrimaryClickLambda, while state goes to
 * both click lambdas. Every layout node repeats one fixed sequence of composer calls, nested as
 * card, column, row, then the two buttons.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.premium2

import M0.J_2
import android.graphics.Color
import androidx.compose.foundation.layout.HorizontalAlignElement
import f0.a0_2
import f0.b0_2
import f0.t_2
import kotlin.jvm.internal.Lambda
import p1.y_2
import ui.layout.I0_2
import z6.u_2
import homework.ai.helper.assistant.R

/**
 * A two-argument function object whose three fields are fixed for its lifetime, so one instance
 * always builds the same layout shape. For a nonzero variant, only the preference read can change
 * the texts between calls.
 */
class NotificationSettingsLambda(
    @JvmField val state: PreferenceStore,
    @JvmField val callback: F8.a_2,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Variant 0 shows a fixed message; any other variant picks its texts from the saved notification status.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any variant other than 0, negative ones included, takes the else branch. The branches
        // differ only in the title, primary and secondary text sources, the composer.U and
        // r(false) pairs around the preference checks, and the tags passed to the click lambdas.
        when (variant) {
            0 -> {
                // Both casts throw ClassCastException unless invoke gets a t0.p_2 first and a
                // Number second, so callers must pass the composer and then the integer flags.
                val composer = p1 as t0.p_2
                // The layout is bypassed, with only composer.P() called, when the flags masked
                // with 0xb equal exactly 2 and composer.A() returns true. For example, flags 2
                // with A() true skips, while flags 3 (3 and 0xb is 3) or A() false draws.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    // modifier is the base chain that the column padding, the title placement, the
                    // row height and the primary button's weight all start from.
                    val modifier = F0.j_2.b
                    val fillModifier = androidx.compose.foundation.layout.c_2.l()
                    val backgroundColor = M0.s_2.f
                    // This single 24f value feeds every j0.f_2.a call: the card background, the
                    // primary clip and background, and the secondary c9.a_2.e, clip and
                    // background. Changing it therefore reshapes the card and both buttons
                    // together.
                    val cornerRadius = 24f
                    val cardModifier = androidx.compose.foundation.a_2.a(fillModifier, backgroundColor, j0.f_2.a(cornerRadius))
                    val cardPolicy = f0.n_2.e(F0.a_2.a, false)
                    // cardHash is composer.P read before this node is opened; it is later compared
                    // with composer.K() to decide whether the hash is written.
                    val cardHash = composer.P
                    val cardLocals = composer.n()
                    val cardMaterialized = F0.n_2.c(cardModifier, composer)
                    val nodeFactory = c1.j_2.b
                    // hasApplier is computed once from composer.a and reused for all five nodes.
                    // When it is false, t0.d_2.A() is called before each node is opened.
                    val hasApplier = composer.a is t0.e_2
                    // Each layout node is emitted as: measure policy, locals, key hash, modifier.
                    if (!hasApplier) {
                        t0.d_2.A()
                    }
                    composer.X()
                    // composer.O chooses between composer.m(nodeFactory) and composer.g0(). The
                    // same flag also forces the hash write further down, whatever composer.K()
                    // returns.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = c1.j_2.g
                    t0.d_2.N(setMeasurePolicy, cardPolicy, composer)
                    val setLocals = c1.j_2.f
                    t0.d_2.N(setLocals, cardLocals, composer)
                    val setHash = c1.j_2.j
                    // X5.l.q runs only when composer.O is true or composer.K() differs from the
                    // captured cardHash; otherwise the hash step is left out. Every node below
                    // uses the same test with its own captured hash.
                    if (composer.O || composer.K() != cardHash) {
                        X5.l.q(cardHash, composer, cardHash, setHash)
                    }
                    val setModifier = c1.j_2.d
                    t0.d_2.N(setModifier, cardMaterialized, composer)
                    // Column node: 16f goes to b_2.f on the base modifier. centerHorizontally is
                    // shared with the row's HorizontalAlignElement, so both use one alignment
                    // value.
                    val columnModifier = androidx.compose.foundation.layout.b_2.f(modifier, 16f)
                    val centerHorizontally = F0.a_2.i0
                    val columnPolicy = t_2.a(f0.j_2.c, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = F0.n_2.c(columnModifier, composer)
                    if (!hasApplier) {
                        t0.d_2.A()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    t0.d_2.N(setMeasurePolicy, columnPolicy, composer)
                    t0.d_2.N(setLocals, columnLocals, composer)
                    if (composer.O || composer.K() != columnHash) {
                        X5.l.q(columnHash, composer, columnHash, setHash)
                    }
                    t0.d_2.N(setModifier, columnMaterialized, composer)
                    // The title string comes from a.b_2.C0 with the composer. It is sized with
                    // C.e_2.F(14) and placed with a b_2.g modifier built from the base chain.
                    val title = a.b_2.C0(R.string.profile_logout_title, composer)
                    val titleSize = C.e_2.F(14)
                    val titleFont = F.p_2.c(H8.a_2.a(null, 14))
                    I0_2.b(title, androidx.compose.foundation.layout.b_2.g(modifier, 0f, 5), 0L, titleSize, null, null, titleFont, 0L, null,
                            v1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130484)
                    // Row node: the height argument is 64f, then spacing is passed to b_2.f, and
                    // the alignment element is appended last with then.
                    val rowHeight = androidx.compose.foundation.layout.c_2.c(modifier, 64f)
                    // spacing is also the argument of the spacer c_2.j(spacing) placed between the
                    // buttons, so one change affects both uses.
                    val spacing = 8f
                    val rowModifier = androidx.compose.foundation.layout.b_2.f(rowHeight, spacing).then(HorizontalAlignElement(centerHorizontally))
                    val rowPolicy = a0_2.a(f0.j_2.e, F0.a_2.f0, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = F0.n_2.c(rowModifier, composer)
                    if (!hasApplier) {
                        t0.d_2.A()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    t0.d_2.N(setMeasurePolicy, rowPolicy, composer)
                    t0.d_2.N(setLocals, rowLocals, composer)
                    if (composer.O || composer.K() != rowHash) {
                        X5.l.q(rowHash, composer, rowHash, setHash)
                    }
                    t0.d_2.N(setModifier, rowMaterialized, composer)
                    // The primary button starts from weighted.then(fillHeight) and the secondary
                    // from b0_2.a(fillHeight, 1.0f). Both therefore pass the same 1.0f to b0_2.a;
                    // changing only one breaks the match.
                    val weighted = b0_2.a(modifier, 1.0f)
                    val fillHeight = androidx.compose.foundation.layout.c_2.c
                    val clipped = F.p_2.i(weighted.then(fillHeight), j0.f_2.a(cornerRadius))
                    val onClick = callback
                    val store = state
                    // The primary chain applies the clip, then the click handler
                    // PrimaryClickLambda(store, onClick, 0), then the background parsed from
                    // "#5552FF". Color.parseColor throws IllegalArgumentException on a malformed
                    // string and runs on every invocation.
                    val primaryButton = androidx.compose.foundation.a_2.a(u_2.g(clipped, PrimaryClickLambda(store, onClick, 0)),
                            J_2.c(Color.parseColor("#5552FF")), j0.f_2.a(cornerRadius))
                    val buttonPadding = 4f
                    // buttonPadding is applied to both buttons after their background, and the
                    // same center alignment builds both button policies.
                    val primaryPadded = androidx.compose.foundation.layout.b_2.f(primaryButton, buttonPadding)
                    val center = F0.a_2.e
                    val primaryPolicy = f0.n_2.e(center, false)
                    val primaryHash = composer.P
                    val primaryLocals = composer.n()
                    val primaryMaterialized = F0.n_2.c(primaryPadded, composer)
                    if (!hasApplier) {
                        t0.d_2.A()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    t0.d_2.N(setMeasurePolicy, primaryPolicy, composer)
                    t0.d_2.N(setLocals, primaryLocals, composer)
                    if (composer.O || composer.K() != primaryHash) {
                        X5.l.q(primaryHash, composer, primaryHash, setHash)
                    }
                    t0.d_2.N(setModifier, primaryMaterialized, composer)
                    val primaryText = a.b_2.C0(R.string.dialog_ok, composer)
                    val primaryFont = F.p_2.c(H8.a_2.a(null, 14))
                    val white = J_2.c(Color.parseColor("#FFFFFF"))
                    val fontWeight = y_2.Y
                    I0_2.b(primaryText, null, white, C.e_2.F(14), null, fontWeight, primaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 199680, 0, 130962)
                    // This composer.r(true) follows the primary button's text and pairs with that
                    // button's composer.X(). The spacer comes after it, so the spacer sits between
                    // the two buttons inside the row.
                    composer.r(true)
                    f0.c_2.b(androidx.compose.foundation.layout.c_2.j(spacing), composer)
                    // The secondary button is built from the inside out: b0_2.a with 1.0f on
                    // fillHeight, c9.a_2.e with 1f and M0.s_2.e, the clip,
                    // SecondaryClickLambda(store, 1), the card's backgroundColor, then
                    // buttonPadding. It receives store but not callback.
                    val secondaryButton = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(u_2.g(F.p_2.i(c9.a_2.e(b0_2.a(fillHeight,
                            1.0f), 1f, M0.s_2.e, j0.f_2.a(cornerRadius)), j0.f_2.a(cornerRadius)), SecondaryClickLambda(store, 1)), backgroundColor, j0.f_2.a(cornerRadius)), buttonPadding)
                    val secondaryPolicy = f0.n_2.e(center, false)
                    val secondaryHash = composer.P
                    val secondaryLocals = composer.n()
                    val secondaryMaterialized = F0.n_2.c(secondaryButton, composer)
                    if (!hasApplier) {
                        t0.d_2.A()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    t0.d_2.N(setMeasurePolicy, secondaryPolicy, composer)
                    t0.d_2.N(setLocals, secondaryLocals, composer)
                    if (composer.O || composer.K() != secondaryHash) {
                        X5.l.q(secondaryHash, composer, secondaryHash, setHash)
                    }
                    t0.d_2.N(setModifier, secondaryMaterialized, composer)
                    val secondaryText = a.b_2.C0(R.string.dialog_cancel, composer)
                    // The secondary text colour repeats the "#5552FF" literal used for the primary
                    // background. They are separate strings, so an accent change must touch both.
                    val accent = J_2.c(Color.parseColor("#5552FF"))
                    val secondaryFont = F.p_2.c(H8.a_2.a(null, 14))
                    I0_2.b(secondaryText, null, accent, C.e_2.F(14), null, fontWeight, secondaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 199680, 0, 130962)
                    // Five composer.X() sequences are opened (card, column, row, primary,
                    // secondary) and five composer.r(true) calls follow. One comes after the
                    // primary text, and these four match secondary, row, column and card in
                    // reverse order. Adding or removing a node means keeping this count balanced.
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                }
            }
            else -> {
                // This branch repeats the first branch's layout and call order exactly, so any
                // structural change must be made in both branches.
                val composer = p1 as t0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.P()
                } else {
                    val modifier = F0.j_2.b
                    val fillModifier = androidx.compose.foundation.layout.c_2.l()
                    val backgroundColor = M0.s_2.f
                    val cornerRadius = 24f
                    val cardModifier = androidx.compose.foundation.a_2.a(fillModifier, backgroundColor, j0.f_2.a(cornerRadius))
                    val cardPolicy = f0.n_2.e(F0.a_2.a, false)
                    val cardHash = composer.P
                    val cardLocals = composer.n()
                    val cardMaterialized = F0.n_2.c(cardModifier, composer)
                    val nodeFactory = c1.j_2.b
                    val hasApplier = composer.a is t0.e_2
                    if (!hasApplier) {
                        t0.d_2.A()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = c1.j_2.g
                    t0.d_2.N(setMeasurePolicy, cardPolicy, composer)
                    val setLocals = c1.j_2.f
                    t0.d_2.N(setLocals, cardLocals, composer)
                    val setHash = c1.j_2.j
                    if (composer.O || composer.K() != cardHash) {
                        X5.l.q(cardHash, composer, cardHash, setHash)
                    }
                    val setModifier = c1.j_2.d
                    t0.d_2.N(setModifier, cardMaterialized, composer)
                    val columnModifier = androidx.compose.foundation.layout.b_2.f(modifier, 16f)
                    val centerHorizontally = F0.a_2.i0
                    val columnPolicy = t_2.a(f0.j_2.c, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = F0.n_2.c(columnModifier, composer)
                    if (!hasApplier) {
                        t0.d_2.A()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    t0.d_2.N(setMeasurePolicy, columnPolicy, composer)
                    t0.d_2.N(setLocals, columnLocals, composer)
                    if (composer.O || composer.K() != columnHash) {
                        X5.l.q(columnHash, composer, columnHash, setHash)
                    }
                    t0.d_2.N(setModifier, columnMaterialized, composer)
                    // store is taken before the title here because the title depends on it; the
                    // first branch takes it only for the click lambdas.
                    val store = state
                    val title: String
                    // getBoolean returns the default true when "NOTIFICATION_STATUS" is absent. In
                    // that case the title is profile_notifications_on_title, and only a stored
                    // false shows profile_notifications_off_title.
                    if (store.preferences.sharedPreferences.getBoolean("NOTIFICATION_STATUS", true)) {
                        // Each branch passes its own integer to composer.U, and the single
                        // composer.r(false) after the if follows whichever one ran. Each branch
                        // must therefore keep exactly one U call.
                        composer.U(-1799388175)
                        title = a.b_2.C0(R.string.profile_notifications_on_title, composer)
                    } else {
                        composer.U(-1799388110)
                        title = a.b_2.C0(R.string.profile_notifications_off_title, composer)
                    }
                    composer.r(false)
                    val titleSize = C.e_2.F(14)
                    val titleFont = F.p_2.c(H8.a_2.a(null, 14))
                    I0_2.b(title, androidx.compose.foundation.layout.b_2.g(modifier, 0f, 5), 0L, titleSize, null, null, titleFont, 0L, null,
                            v1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130484)
                    val rowHeight = androidx.compose.foundation.layout.c_2.c(modifier, 64f)
                    val spacing = 8f
                    val rowModifier = androidx.compose.foundation.layout.b_2.f(rowHeight, spacing).then(HorizontalAlignElement(centerHorizontally))
                    val rowPolicy = a0_2.a(f0.j_2.e, F0.a_2.f0, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = F0.n_2.c(rowModifier, composer)
                    if (!hasApplier) {
                        t0.d_2.A()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    t0.d_2.N(setMeasurePolicy, rowPolicy, composer)
                    t0.d_2.N(setLocals, rowLocals, composer)
                    if (composer.O || composer.K() != rowHash) {
                        X5.l.q(rowHash, composer, rowHash, setHash)
                    }
                    t0.d_2.N(setModifier, rowMaterialized, composer)
                    val weighted = b0_2.a(modifier, 1.0f)
                    val fillHeight = androidx.compose.foundation.layout.c_2.c
                    val clipped = F.p_2.i(weighted.then(fillHeight), j0.f_2.a(cornerRadius))
                    val onClick = callback
                    // The tag here is 1, against 0 in the first branch; PrimaryClickLambda gets
                    // the same store and callback in both.
                    val primaryButton = androidx.compose.foundation.a_2.a(u_2.g(clipped, PrimaryClickLambda(store, onClick, 1)),
                            J_2.c(Color.parseColor("#5552FF")), j0.f_2.a(cornerRadius))
                    val buttonPadding = 4f
                    val primaryPadded = androidx.compose.foundation.layout.b_2.f(primaryButton, buttonPadding)
                    val center = F0.a_2.e
                    val primaryPolicy = f0.n_2.e(center, false)
                    val primaryHash = composer.P
                    val primaryLocals = composer.n()
                    val primaryMaterialized = F0.n_2.c(primaryPadded, composer)
                    if (!hasApplier) {
                        t0.d_2.A()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    t0.d_2.N(setMeasurePolicy, primaryPolicy, composer)
                    t0.d_2.N(setLocals, primaryLocals, composer)
                    if (composer.O || composer.K() != primaryHash) {
                        X5.l.q(primaryHash, composer, primaryHash, setHash)
                    }
                    t0.d_2.N(setModifier, primaryMaterialized, composer)
                    val primaryText: String
                    // The preference is read a second time rather than reused from the title
                    // check. With the key absent, this gives profile_turn_off beside the on title;
                    // with a stored false, it gives profile_turn_on beside the off title.
                    if (store.preferences.sharedPreferences.getBoolean("NOTIFICATION_STATUS", true)) {
                        composer.U(438548989)
                        primaryText = a.b_2.C0(R.string.profile_turn_off, composer)
                    } else {
                        composer.U(438549024)
                        primaryText = a.b_2.C0(R.string.profile_turn_on, composer)
                    }
                    composer.r(false)
                    val primaryFont = F.p_2.c(H8.a_2.a(null, 14))
                    val white = J_2.c(Color.parseColor("#FFFFFF"))
                    val fontWeight = y_2.Y
                    I0_2.b(primaryText, null, white, C.e_2.F(14), null, fontWeight, primaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 199680, 0, 130962)
                    composer.r(true)
                    f0.c_2.b(androidx.compose.foundation.layout.c_2.j(spacing), composer)
                    val secondaryButton = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(u_2.g(F.p_2.i(c9.a_2.e(b0_2.a(fillHeight,
                            1.0f), 1f, M0.s_2.e, j0.f_2.a(cornerRadius)), j0.f_2.a(cornerRadius)), SecondaryClickLambda(store, 3)), backgroundColor, j0.f_2.a(cornerRadius)), buttonPadding)
                    val secondaryPolicy = f0.n_2.e(center, false)
                    val secondaryHash = composer.P
                    val secondaryLocals = composer.n()
                    val secondaryMaterialized = F0.n_2.c(secondaryButton, composer)
                    if (!hasApplier) {
                        t0.d_2.A()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    t0.d_2.N(setMeasurePolicy, secondaryPolicy, composer)
                    t0.d_2.N(setLocals, secondaryLocals, composer)
                    if (composer.O || composer.K() != secondaryHash) {
                        X5.l.q(secondaryHash, composer, secondaryHash, setHash)
                    }
                    t0.d_2.N(setModifier, secondaryMaterialized, composer)
                    // profile_not_now takes the place of dialog_cancel and stays the same whatever
                    // the preference holds.
                    val secondaryText = a.b_2.C0(R.string.profile_not_now, composer)
                    val accent = J_2.c(Color.parseColor("#5552FF"))
                    val secondaryFont = F.p_2.c(H8.a_2.a(null, 14))
                    I0_2.b(secondaryText, null, accent, C.e_2.F(14), null, fontWeight, secondaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 199680, 0, 130962)
                    // These four calls give the same balance as the first branch: together with
                    // the one after the primary text, they match the five opened nodes in reverse
                    // order.
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                }
            }
        }
        // invoke returns Unit on every path; the layout exists only through the calls made on the
        // composer.
        return Unit
    }
}
