/*
 * Renders the reject dialog as a tree of functions that each take a composer and a packed index.
 * rejectDialog shows the rejectAction header, then switches between divider (a centered
 * LoadingIndicator) and rejectBody on state.isLoading. rejectBody stacks reasonList,
 * rejectCommentField and a spacer, and draws the confirm Button in the same outer container. Data
 * flows down as plain parameters and every user action goes back up through the callbacks, so no
 * function here holds the selection or the comment text itself. Each function ends by giving the
 * scope from Y(), when present, a lambda that calls it again with the same arguments.
 */
package reject

import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.platform.s3_2
import c1.b1_2
import c1.l1_2
import c1.s1_2
import c1.v1_2
import c1.y1_2
import app.ui.components.Button
import components.LoadingIndicator
import app.ui.components.RadioButton
import app.ui.components.TextDisplay
import components.TextField
import g3.l0_2
import app.editor.x0_2
import l1.c2_2
import ui.label.ArgumentedTk
import label.Label
import ui.label.LabelElement
import ui.label.Tk
import label.requireTk
import p1.i2_2
import p1.r3_2
import p1.w2_2
import p1.y0_2
import app.pricing3.PriceFormatterProviders
import ui.theme.ColorPalette
import ui.theme.ThemeValues
import lanvilia.TranslationsWrapper
import y2.a0_2
import z0.f3_2

/**
 * Shows the comment TextField and a helper line under it, and errorChars sets both the helper's
 * content and its color. A negative errorChars means the text is too long: for -7 the helper is
 * the error key with argument 7, in the error color. Zero or more shows the remaining-chars label,
 * a space and the number, so 40 gives the label followed by " 40" in the secondary color.
 * requestFocus matters only through the lambda built near the end.
 */
fun rejectCommentField(
    value: l0_2,
    requestFocus: Boolean,
    errorChars: Int,
    translationslabels: TranslationsWrapper,
    onValueChanged: (l0_2) -> Unit,
    composer: p1.j_2,
    index: Int
) {
    val composerImpl = composer.p(1906395612)
    composerImpl.e(-492369756)
    // A focus requester is created only when the stored value equals the empty marker, so later
    // calls reuse the first instance and the focus lambda below keeps pointing at the same object.
    var remembered = composerImpl.f0()
    val empty = p1.j_2.a_2.a
    if (remembered == empty) {
        remembered = d2.q_2()
        composerImpl.K0(remembered)
    }
    composerImpl.V(false)
    val focusRequester = remembered as d2.q_2
    val modifier = a2.h_2.a_2.c
    val fillWidth = s1_2.h(modifier, 1.0f)
    val topPadding = ThemeValues.contentTopPadding
    val sidePadding = 12f
    // sidePadding, fixed at 12, fills both the second and fourth arguments, and the theme's
    // contentTopPadding fills the third.
    val columnModifier = b1_2.j(fillWidth, sidePadding, topPadding, sidePadding, 0.0f, 8)
    composerImpl.e(-483455358)
    val measurePolicy = c1.q_2.a(c1.d_2.c, a2.a_2.a_3.l, composerImpl)
    composerImpl.e(-1323940314)
    val density = composerImpl.z(q1_2.e_4) as o3.c_2
    val layoutDirection = composerImpl.z(q1_2.k_3) as o3.n_2
    val viewConfiguration = composerImpl.z(q1_2.p_3) as s3_2
    val factory = u2.g_2.a_2.b_5
    val content = s2.v_2.a(columnModifier)
    // Every layout block in this file starts with this check: if the composer's a is not a p1.d_2,
    // p1.h_2.a() runs and a NullPointerException is thrown, so nothing below it is emitted.
    if (composerImpl.a !is p1.d_2<*>) {
        p1.h_2.a()
        throw NullPointerException()
    }
    composerImpl.r()
    if (composerImpl.M) {
        composerImpl.v(factory)
    } else {
        composerImpl.B()
    }
    composerImpl.x = false
    r3_2.b(composerImpl, measurePolicy, u2.g_2.a_2.e_4)
    r3_2.b(composerImpl, density, u2.g_2.a_2.d_4)
    r3_2.b(composerImpl, layoutDirection, u2.g_2.a_2.f_4)
    r3_2.b(composerImpl, viewConfiguration, u2.g_2.a_2.g)
    composerImpl.h()
    content.invoke(w2_2(composerImpl), composerImpl, 0)
    composerImpl.e(2058660585)
    // a negative count means the comment is over the limit
    val isError = errorChars < 0
    // focusRequester goes into this modifier chain along with CommentFieldSemantics; it is the
    // same object the focus lambda at the end calls b() on.
    val fieldModifier = f3_2.b(
        androidx.compose.ui.focus.c_2.a(s1_2.i(y2.n_2.a(modifier, false, CommentFieldSemantics)), focusRequester),
        f3_2.a(composerImpl)
    )
    requireTk("gp_reject_reason_comment")
    val keyboardOptions = x0_2(3, 0, 14)
    // The flag words carry the caller's bits on: index and 0xe keeps the value slot, and (index
    // shr 9) and 0x70 moves bits 13–15, where onValueChanged sits, down to bits 4–6, so index
    // 0x2000 gives 0x10.
    TextField(
        value, onValueChanged, fieldModifier, false, false, Tk("gp_reject_reason_comment"), null, isError, null, null,
        null, false, false, null, 5, keyboardOptions, composerImpl,
        (index and 0xe) or ((index shr 9) and 0x70), 221568, 12120
    )
    val helperText: LabelElement
    if (isError) {
        // Math.abs turns the negative over-limit count into a positive argument for the error key.
        helperText = ArgumentedTk("gp_reject_reason_comment_error", listOf(Math.abs(errorChars)))
    } else {
        // Zero is not an error because the test above is strictly less than zero, so a comment at
        // exactly the limit still shows the remaining label with 0.
        val remaining = translationslabels.getLabel("gp_reject_reason_comment_remaining_chars") + " " + errorChars
        helperText = Label(remaining)
    }
    // The color is chosen with the same isError flag as the text, so the message and its color
    // always agree.
    val helperColor = if (isError) ColorPalette.error else ColorPalette.textSecondary
    val helperSize = ThemeValues.helperTextSize
    val endAlignment = a2.a_2.a_3.n
    val alignModifier = c1.y_2(endAlignment, h2_2.a_5)
    TextDisplay(
        helperText, b1_2.j(alignModifier, 0.0f, ThemeValues.helperTextTopPadding, 0.0f, 0.0f, 13), false, helperColor,
        helperSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, composerImpl, 8, 0, 262116
    )
    // The closing V(false), V(true), V(false), V(false) run follows every layout block here.
    // Adding or removing a block means keeping such a run with it.
    composerImpl.V(false)
    composerImpl.V(true)
    composerImpl.V(false)
    composerImpl.V(false)
    composerImpl.e(511388516)
    // The focus lambda is rebuilt only when requestFocus or focusRequester differs from the
    // previous call, or when no lambda is stored yet.
    val changed = composerImpl.I(requestFocus) or composerImpl.I(focusRequester)
    var effect = composerImpl.f0()
    if (changed || effect == empty) {
        // With requestFocus false the lambda does nothing; b() is called only when it is true.
        effect = {
            if (requestFocus) {
                focusRequester.b()
            }
        }
        composerImpl.K0(effect)
    }
    composerImpl.V(false)
    y0_2.f(effect as () -> Unit, composerImpl)
    // Y() may return null, and then no restart lambda is set. The lambda passes the captured
    // arguments back in with index or 1, so the lowest bit is always set on re-entry: 0x10 becomes
    // 0x11.
    val scope = composerImpl.Y()
    if (scope != null) {
        scope.d = { nextComposer: p1.j_2, _: Int ->
            rejectCommentField(
                value, requestFocus, errorChars, translationslabels, onValueChanged, nextComposer,
                i2_2.a(index or 1)
            )
        }
    }
}

/**
 * Shows a full-width container that holds the close button, which is wired to function0, and the
 * "gp_action_reject" title below it.
 */
fun rejectAction(function0: () -> Unit, composer: p1.j_2, index: Int) {
    var changed = index
    val composerImpl = composer.p(1506993379)
    // When the caller left bits 1–3 empty, the slot is filled from l(function0): 4 if it returns
    // true, 2 otherwise, ORed into changed.
    if ((index and 0xe) == 0) {
        changed = (if (composerImpl.l(function0)) 4 else 2) or index
    }
    // The body is skipped only when bits 0, 1 and 3 of changed equal exactly 2 and s() is true.
    // For index 0 with l false, changed is 2 and the body can be skipped; for index 4 the mask
    // gives 0 and the body always runs.
    if ((changed and 0xb) == 2 && composerImpl.s()) {
        composerImpl.y()
    } else {
        val modifier = a2.h_2.a_2.c
        val fillWidth = s1_2.h(modifier, 1.0f)
        composerImpl.e(733328855)
        val measurePolicy = c1.i_2.c(a2.a_2.a_3.a, false, composerImpl)
        composerImpl.e(-1323940314)
        val density = composerImpl.z(q1_2.e_4) as o3.c_2
        val layoutDirection = composerImpl.z(q1_2.k_3) as o3.n_2
        val viewConfiguration = composerImpl.z(q1_2.p_3) as s3_2
        val factory = u2.g_2.a_2.b_5
        val content = s2.v_2.a(fillWidth)
        if (composerImpl.a !is p1.d_2<*>) {
            p1.h_2.a()
            throw NullPointerException()
        }
        composerImpl.r()
        if (composerImpl.M) {
            composerImpl.v(factory)
        } else {
            composerImpl.B()
        }
        composerImpl.x = false
        r3_2.b(composerImpl, measurePolicy, u2.g_2.a_2.e_4)
        r3_2.b(composerImpl, density, u2.g_2.a_2.d_4)
        r3_2.b(composerImpl, layoutDirection, u2.g_2.a_2.f_4)
        r3_2.b(composerImpl, viewConfiguration, u2.g_2.a_2.g)
        composerImpl.h()
        content.invoke(w2_2(composerImpl), composerImpl, 0)
        composerImpl.e(2058660585)
        val closeModifier = y2.n_2.a(modifier, false, CloseButtonSemantics)
        val closeAlignment = a2.a_2.a_3.c
        // function0 goes straight to c2_2.a with RejectScreenSingletons.closeIcon; its bits are
        // copied with changed and 0xe and combined with the constant 0x6000.
        c2_2.a(
            function0, closeModifier.w0(c1.h_2(closeAlignment, h2_2.a_5)), false, null,
            RejectScreenSingletons.closeIcon, composerImpl, (changed and 0xe) or 0x6000, 12
        )
        requireTk("gp_action_reject")
        // The title modifier starts from full width and gets 36 as its third argument, the only
        // non-zero value among the four.
        val titleModifier = b1_2.j(s1_2.h(modifier, 1.0f), 0.0f, 36f, 0.0f, 0.0f, 13)
        val titleSize = ThemeValues.titleTextSize
        val titleColor = ColorPalette.headerText
        TextDisplay(
            Tk("gp_action_reject"), titleModifier, false, titleColor, titleSize, null, null, null, 0L, null,
            l3.h_2(3), 0L, 2, false, 1, null, null, null, composerImpl, 48, 24960, 240612
        )
        composerImpl.V(false)
        composerImpl.V(true)
        composerImpl.V(false)
        composerImpl.V(false)
    }
    val scope = composerImpl.Y()
    if (scope != null) {
        scope.d = { nextComposer: p1.j_2, _: Int ->
            rejectAction(function0, nextComposer, i2_2.a(index or 1))
        }
    }
}

/**
 * Builds the dialog column tagged with RejectDialogSemantics: the rejectAction header first, then
 * content chosen from state. Every content parameter passes through unchanged to rejectBody, and
 * only onCloseClick goes to the header.
 */
fun rejectDialog(
    state: RejectGPDialogState,
    comment: l0_2,
    remainingChars: Int,
    isConfirmEnabled: Boolean,
    onReasonSelected: (RejectReasonUiModel) -> Unit,
    onCommentChanged: (l0_2) -> Unit,
    onConfirmClicked: () -> Unit,
    onCloseClick: () -> Unit,
    composer: p1.j_2,
    index: Int
) {
    val composerImpl = composer.p(-165393354)
    val columnModifier = s1_2.g(y2.n_2.a(a2.h_2.a_2.c, false, RejectDialogSemantics))
    composerImpl.e(-483455358)
    val measurePolicy = c1.q_2.a(c1.d_2.c, a2.a_2.a_3.l, composerImpl)
    composerImpl.e(-1323940314)
    val density = composerImpl.z(q1_2.e_4) as o3.c_2
    val layoutDirection = composerImpl.z(q1_2.k_3) as o3.n_2
    val viewConfiguration = composerImpl.z(q1_2.p_3) as s3_2
    val factory = u2.g_2.a_2.b_5
    val content = s2.v_2.a(columnModifier)
    if (composerImpl.a !is p1.d_2<*>) {
        p1.h_2.a()
        throw NullPointerException()
    }
    composerImpl.r()
    if (composerImpl.M) {
        composerImpl.v(factory)
    } else {
        composerImpl.B()
    }
    composerImpl.x = false
    r3_2.b(composerImpl, measurePolicy, u2.g_2.a_2.e_4)
    r3_2.b(composerImpl, density, u2.g_2.a_2.d_4)
    r3_2.b(composerImpl, layoutDirection, u2.g_2.a_2.f_4)
    r3_2.b(composerImpl, viewConfiguration, u2.g_2.a_2.g)
    composerImpl.h()
    content.invoke(w2_2(composerImpl), composerImpl, 0)
    composerImpl.e(2058660585)
    // onCloseClick is the eighth parameter, so its bits sit at 22–24; shifting right by 21 and
    // masking with 0xe moves them to bits 1–3, the slot rejectAction reads for function0.
    rejectAction(onCloseClick, composerImpl, (index shr 21) and 0xe)
    // crossfades between the loading indicator and the form
    val crossfadeContent = { currentState: RejectGPDialogState, innerComposer: p1.j_2, _: Int ->
        if (currentState.isLoading) {
            innerComposer.e(1197829499)
            divider(innerComposer, 0)
            innerComposer.G()
        } else {
            innerComposer.e(1197829529)
            // Parameter slots 1 to 6 line up in both functions, so each mask copies one
            // parameter's three bits unchanged; only the state slot is replaced by the constant 8.
            rejectBody(
                state, comment, remainingChars, isConfirmEnabled, onReasonSelected, onCommentChanged,
                onConfirmClicked, innerComposer,
                (index and 0x70) or 8 or (index and 0x380) or (index and 0x1c00) or (0xe000 and index) or
                    (0x70000 and index) or (index and 0x380000)
            )
            innerComposer.G()
        }
    }
    // The crossfade receives state as its target and the label "GPRejectCrossfade", and
    // crossfadeContent is wrapped with key -1172164732 before being passed in.
    x0.f0_2.a(
        state, null, null, "GPRejectCrossfade", w1.b_2.b(composerImpl, -1172164732, crossfadeContent),
        composerImpl, 27656, 6
    )
    composerImpl.V(false)
    composerImpl.V(true)
    composerImpl.V(false)
    composerImpl.V(false)
    val scope = composerImpl.Y()
    if (scope != null) {
        scope.d = { nextComposer: p1.j_2, _: Int ->
            rejectDialog(
                state, comment, remainingChars, isConfirmEnabled, onReasonSelected, onCommentChanged,
                onConfirmClicked, onCloseClick, nextComposer, i2_2.a(index or 1)
            )
        }
    }
}

/**
 * Draws one row: a RadioButton that reflects isSelected, next to the model's label text. Both the
 * row and the radio button call function1 with this model. The caller therefore decides the
 * selection, and it shows only once a model with a changed isSelected is passed in.
 */
fun reasonButton(
    rejectReasonUiModel: RejectReasonUiModel,
    value: Int,
    function1: (RejectReasonUiModel) -> Unit,
    composer: p1.j_2,
    index: Int
) {
    var changed = index
    val composerImpl = composer.p(-51866117)
    // Each slot is filled only when the caller left it zero: the model from I (4 or 2), value from
    // i (32 or 16) and function1 from l (256 or 128).
    if ((index and 0xe) == 0) {
        changed = (if (composerImpl.I(rejectReasonUiModel)) 4 else 2) or index
    }
    if ((index and 0x70) == 0) {
        changed = changed or (if (composerImpl.i(value)) 32 else 16)
    }
    // 146 is 2 + 16 + 128, the sum when all three checks give their false answer; the 0x2db mask
    // keeps those bits. The function1 result is used only in this test and is not stored into
    // changed.
    if (((if ((index and 0x380) == 0) changed or (if (composerImpl.l(function1)) 256 else 128) else changed) and 0x2db) == 146 &&
        composerImpl.s()
    ) {
        composerImpl.y()
    } else {
        val modifier = a2.h_2.a_2.c
        composerImpl.e(1157296644)
        // The tag lambda depends only on value, so it is rebuilt only when the position changes;
        // value 2 yields "rejectReasonButton2".
        val indexChanged = composerImpl.I(value)
        var semantics = composerImpl.f0()
        if (indexChanged || semantics == p1.j_2.a_2.a) {
            semantics = { receiver: a0_2 ->
                y2.w_2.e(receiver, "rejectReasonButton$value")
            }
            composerImpl.K0(semantics)
        }
        composerImpl.V(false)
        val taggedModifier = y2.n_2.a(modifier, false, semantics as (a0_2) -> Unit)
        composerImpl.e(511388516)
        // onRowClick and onRadioClick are built the same way from function1 and the model, and
        // each is rebuilt only when one of those two differs from before.
        val clickChanged = composerImpl.I(function1) or composerImpl.I(rejectReasonUiModel)
        var onRowClick = composerImpl.f0()
        if (clickChanged || onRowClick == p1.j_2.a_2.a) {
            onRowClick = { function1(rejectReasonUiModel) }
            composerImpl.K0(onRowClick)
        }
        composerImpl.V(false)
        // onRowClick goes to the row's modifier and onRadioClick to the RadioButton, so a tap on
        // either delivers the same model.
        val rowModifier = z0.w_2.d(taggedModifier, false, onRowClick as () -> Unit, 7)
        composerImpl.e(693286680)
        val measurePolicy = l1_2.a(c1.d_2.a, a2.a_2.a_3.i, composerImpl)
        composerImpl.e(-1323940314)
        val density = composerImpl.z(q1_2.e_4) as o3.c_2
        val layoutDirection = composerImpl.z(q1_2.k_3) as o3.n_2
        val viewConfiguration = composerImpl.z(q1_2.p_3) as s3_2
        val factory = u2.g_2.a_2.b_5
        val content = s2.v_2.a(rowModifier)
        if (composerImpl.a !is p1.d_2<*>) {
            p1.h_2.a()
            throw NullPointerException()
        }
        composerImpl.r()
        if (composerImpl.M) {
            composerImpl.v(factory)
        } else {
            composerImpl.B()
        }
        composerImpl.x = false
        r3_2.b(composerImpl, measurePolicy, u2.g_2.a_2.e_4)
        r3_2.b(composerImpl, density, u2.g_2.a_2.d_4)
        r3_2.b(composerImpl, layoutDirection, u2.g_2.a_2.f_4)
        r3_2.b(composerImpl, viewConfiguration, u2.g_2.a_2.g)
        composerImpl.h()
        content.invoke(w2_2(composerImpl), composerImpl, 0)
        composerImpl.e(2058660585)
        val selected = rejectReasonUiModel.isSelected
        composerImpl.e(511388516)
        val radioChanged = composerImpl.I(function1) or composerImpl.I(rejectReasonUiModel)
        var onRadioClick = composerImpl.f0()
        if (radioChanged || onRadioClick == p1.j_2.a_2.a) {
            onRadioClick = { function1(rejectReasonUiModel) }
            composerImpl.K0(onRadioClick)
        }
        composerImpl.V(false)
        // The RadioButton gets 44 through s1_2.k on the plain modifier, independent of the row's
        // tag and click modifier.
        RadioButton(selected, onRadioClick as () -> Unit, s1_2.k(modifier, 44f), false, null, composerImpl, 384, 24)
        val labelKey = rejectReasonUiModel.labelKey
        // requireTk is called with the same key just before Tk is built from it, as for every
        // fixed key in this file.
        requireTk(labelKey)
        val textColor = ColorPalette.textPrimary
        val textSize = ThemeValues.bodyTextSize
        val labelModifier = y1_2(h2_2.a_5)
        TextDisplay(
            Tk(labelKey), labelModifier, false, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false,
            0, null, null, null, composerImpl, 0, 0, 262116
        )
        composerImpl.V(false)
        composerImpl.V(true)
        composerImpl.V(false)
        composerImpl.V(false)
    }
    val scope = composerImpl.Y()
    if (scope != null) {
        scope.d = { nextComposer: p1.j_2, _: Int ->
            reasonButton(rejectReasonUiModel, value, function1, nextComposer, i2_2.a(index or 1))
        }
    }
}

/**
 * Shows the "gp_reject_reason_question" text, a fixed 22 gap, then one reasonButton per list item
 * with its position as value. An empty list leaves only the question and the gap.
 */
fun reasonList(list: List<RejectReasonUiModel>, function1: (RejectReasonUiModel) -> Unit, composer: p1.j_2, index: Int) {
    val composerImpl = composer.p(-466215679)
    val modifier = a2.h_2.a_2.c
    val columnModifier = b1_2.h(s1_2.h(modifier, 1.0f), 12f, 0.0f, 2)
    composerImpl.e(-483455358)
    val measurePolicy = c1.q_2.a(c1.d_2.c, a2.a_2.a_3.l, composerImpl)
    composerImpl.e(-1323940314)
    val density = composerImpl.z(q1_2.e_4) as o3.c_2
    val layoutDirection = composerImpl.z(q1_2.k_3) as o3.n_2
    val viewConfiguration = composerImpl.z(q1_2.p_3) as s3_2
    val factory = u2.g_2.a_2.b_5
    val content = s2.v_2.a(columnModifier)
    if (composerImpl.a !is p1.d_2<*>) {
        p1.h_2.a()
        throw NullPointerException()
    }
    composerImpl.r()
    if (composerImpl.M) {
        composerImpl.v(factory)
    } else {
        composerImpl.B()
    }
    composerImpl.x = false
    r3_2.b(composerImpl, measurePolicy, u2.g_2.a_2.e_4)
    r3_2.b(composerImpl, density, u2.g_2.a_2.d_4)
    r3_2.b(composerImpl, layoutDirection, u2.g_2.a_2.f_4)
    r3_2.b(composerImpl, viewConfiguration, u2.g_2.a_2.g)
    composerImpl.h()
    content.invoke(w2_2(composerImpl), composerImpl, 0)
    composerImpl.e(2058660585)
    requireTk("gp_reject_reason_question")
    val textColor = ColorPalette.textPrimary
    val textSize = ThemeValues.bodyTextSize
    val fillWidth = s1_2.h(modifier, 1.0f)
    val topPadding = ThemeValues.contentTopPadding
    val sidePadding = ThemeValues.horizontalPadding
    // Same argument layout as the comment field's column, but the side value comes from
    // ThemeValues.horizontalPadding instead of a fixed 12.
    val questionModifier = b1_2.j(fillWidth, sidePadding, topPadding, sidePadding, 0.0f, 8)
    TextDisplay(
        Tk("gp_reject_reason_question"), questionModifier, false, textColor, textSize, null, null, null, 0L, null,
        l3.h_2(3), 0L, 0, false, 0, null, null, null, composerImpl, 0, 0, 261092
    )
    v1_2.a(s1_2.j(modifier, 22f), composerImpl, 6)
    // This extra e call around the loop is matched by the additional V(false) ahead of the usual
    // four-call run.
    composerImpl.e(237669975)
    list.forEachIndexed { position, item ->
        reasonButton(item, position, function1, composerImpl, (index shl 3) and 0x380)
    }
    composerImpl.V(false)
    composerImpl.V(false)
    composerImpl.V(true)
    composerImpl.V(false)
    composerImpl.V(false)
    val scope = composerImpl.Y()
    if (scope != null) {
        scope.d = { nextComposer: p1.j_2, _: Int ->
            reasonList(list, function1, nextComposer, i2_2.a(index or 1))
        }
    }
}

/**
 * Fills the space below the header with a column of reasons, the comment field and a spacer, and
 * draws the confirm Button in the same outer container. Translations are read from
 * PriceFormatterProviders.translationWrapper rather than passed in, and go only to
 * rejectCommentField.
 */
fun rejectBody(
    state: RejectGPDialogState,
    comment: l0_2,
    remainingChars: Int,
    isConfirmEnabled: Boolean,
    onReasonSelected: (RejectReasonUiModel) -> Unit,
    onCommentChanged: (l0_2) -> Unit,
    onConfirmClicked: () -> Unit,
    composer: p1.j_2,
    index: Int
) {
    val composerImpl = composer.p(799313793)
    // The cast throws if the provider holds anything other than a TranslationsWrapper.
    val translations = composerImpl.z(PriceFormatterProviders.translationWrapper) as TranslationsWrapper
    val modifier = a2.h_2.a_2.c
    val boxModifier = s1_2.g(modifier)
    composerImpl.e(733328855)
    val topStart = a2.a_2.a_3.a
    val boxPolicy = c1.i_2.c(topStart, false, composerImpl)
    composerImpl.e(-1323940314)
    val densityLocal = q1_2.e_4
    val density = composerImpl.z(densityLocal) as o3.c_2
    val layoutDirectionLocal = q1_2.k_3
    val layoutDirection = composerImpl.z(layoutDirectionLocal) as o3.n_2
    val viewConfigurationLocal = q1_2.p_3
    val viewConfiguration = composerImpl.z(viewConfigurationLocal) as s3_2
    val factory = u2.g_2.a_2.b_5
    val boxContent = s2.v_2.a(boxModifier)
    if (composerImpl.a !is p1.d_2<*>) {
        p1.h_2.a()
        throw NullPointerException()
    }
    composerImpl.r()
    if (composerImpl.M) {
        composerImpl.v(factory)
    } else {
        composerImpl.B()
    }
    composerImpl.x = false
    val setMeasurePolicy = u2.g_2.a_2.e_4
    r3_2.b(composerImpl, boxPolicy, setMeasurePolicy)
    val setDensity = u2.g_2.a_2.d_4
    r3_2.b(composerImpl, density, setDensity)
    val setLayoutDirection = u2.g_2.a_2.f_4
    r3_2.b(composerImpl, layoutDirection, setLayoutDirection)
    val setViewConfiguration = u2.g_2.a_2.g
    r3_2.b(composerImpl, viewConfiguration, setViewConfiguration)
    composerImpl.h()
    boxContent.invoke(w2_2(composerImpl), composerImpl, 0)
    composerImpl.e(2058660585)
    val columnModifier = s1_2.g(modifier)
    composerImpl.e(-483455358)
    val columnPolicy = c1.q_2.a(c1.d_2.c, a2.a_2.a_3.l, composerImpl)
    composerImpl.e(-1323940314)
    val columnDensity = composerImpl.z(densityLocal) as o3.c_2
    val columnLayoutDirection = composerImpl.z(layoutDirectionLocal) as o3.n_2
    val columnViewConfiguration = composerImpl.z(viewConfigurationLocal) as s3_2
    val columnContent = s2.v_2.a(columnModifier)
    if (composerImpl.a !is p1.d_2<*>) {
        p1.h_2.a()
        throw NullPointerException()
    }
    composerImpl.r()
    if (composerImpl.M) {
        composerImpl.v(factory)
    } else {
        composerImpl.B()
    }
    composerImpl.x = false
    r3_2.b(composerImpl, columnPolicy, setMeasurePolicy)
    r3_2.b(composerImpl, columnDensity, setDensity)
    r3_2.b(composerImpl, columnLayoutDirection, setLayoutDirection)
    r3_2.b(composerImpl, columnViewConfiguration, setViewConfiguration)
    composerImpl.h()
    columnContent.invoke(w2_2(composerImpl), composerImpl, 0)
    composerImpl.e(2058660585)
    // onReasonSelected is the fifth parameter at bits 13–15; shifting right by 9 and masking with
    // 0x70 moves it to bits 4–6, function1's slot in reasonList, while 8 fills the list slot.
    reasonList(state.reasons, onReasonSelected, composerImpl, ((index shr 9) and 0x70) or 8)
    val requestFocus = state.requestCommentFocus
    val shifted = index shr 3
    // shifted drops three bits, so comment moves from bits 4–6 to the value slot at 1–3, and
    // onCommentChanged moves from 16–18 to 13–15. remainingChars sits at 7–9 in both functions and
    // is copied directly, and 0x1000 fills the translations slot.
    rejectCommentField(
        comment, requestFocus, remainingChars, translations, onCommentChanged, composerImpl,
        (shifted and 0xe) or 0x1000 or (index and 0x380) or (shifted and 0xe000)
    )
    v1_2.a(s1_2.j(modifier, ThemeValues.bottomSpacerHeight), composerImpl, 0)
    composerImpl.V(false)
    composerImpl.V(true)
    composerImpl.V(false)
    composerImpl.V(false)
    requireTk("gp_reject_confirm")
    // The loading flag for the confirm button comes from state, while enabled comes from the
    // caller's isConfirmEnabled, so the two vary independently.
    val isConfirmLoading = state.isConfirmLoading
    // The Button modifier starts from ConfirmButtonSemantics, is combined through w0 with
    // bottomAlignment, and gets horizontalPadding in both of b1_2.g's value positions.
    val buttonModifier = s1_2.i(y2.n_2.a(modifier, false, ConfirmButtonSemantics))
    val bottomAlignment = a2.a_2.a_3.g
    val alignedModifier = buttonModifier.w0(c1.h_2(bottomAlignment, h2_2.a_5))
    val padding = ThemeValues.horizontalPadding
    val paddedModifier = b1_2.g(alignedModifier, padding, padding)
    // onConfirmClicked's bits 19–21 shift right by 15 into 4–6, Button's onClick slot, and
    // isConfirmEnabled stays at bits 10–12 in both.
    Button(
        Tk("gp_reject_confirm"), onConfirmClicked, paddedModifier, isConfirmEnabled, isConfirmLoading, 0, false,
        composerImpl, ((index shr 15) and 0x70) or (index and 0x1c00), 96
    )
    composerImpl.V(false)
    composerImpl.V(true)
    composerImpl.V(false)
    composerImpl.V(false)
    val scope = composerImpl.Y()
    if (scope != null) {
        scope.d = { nextComposer: p1.j_2, _: Int ->
            rejectBody(
                state, comment, remainingChars, isConfirmEnabled, onReasonSelected, onCommentChanged,
                onConfirmClicked, nextComposer, i2_2.a(index or 1)
            )
        }
    }
}

/**
 * Despite its name, shows only a LoadingIndicator centered in a container that fills the space;
 * rejectDialog calls it while state.isLoading is true.
 */
fun divider(composer: p1.j_2, index: Int) {
    val composerImpl = composer.p(-862149400)
    // rejectDialog always passes 0, so the body is skipped whenever s() is true. Unlike the other
    // functions, the restart lambda passes index through without or 1.
    if (index == 0 && composerImpl.s()) {
        composerImpl.y()
    } else {
        val modifier = a2.h_2.a_2.c
        val boxModifier = s1_2.g(modifier)
        composerImpl.e(733328855)
        val measurePolicy = c1.i_2.c(a2.a_2.a_3.a, false, composerImpl)
        composerImpl.e(-1323940314)
        val density = composerImpl.z(q1_2.e_4) as o3.c_2
        val layoutDirection = composerImpl.z(q1_2.k_3) as o3.n_2
        val viewConfiguration = composerImpl.z(q1_2.p_3) as s3_2
        val factory = u2.g_2.a_2.b_5
        val content = s2.v_2.a(boxModifier)
        if (composerImpl.a !is p1.d_2<*>) {
            p1.h_2.a()
            throw NullPointerException()
        }
        composerImpl.r()
        if (composerImpl.M) {
            composerImpl.v(factory)
        } else {
            composerImpl.B()
        }
        composerImpl.x = false
        r3_2.b(composerImpl, measurePolicy, u2.g_2.a_2.e_4)
        r3_2.b(composerImpl, density, u2.g_2.a_2.d_4)
        r3_2.b(composerImpl, layoutDirection, u2.g_2.a_2.f_4)
        r3_2.b(composerImpl, viewConfiguration, u2.g_2.a_2.g)
        composerImpl.h()
        content.invoke(w2_2(composerImpl), composerImpl, 0)
        composerImpl.e(2058660585)
        val centerAlignment = a2.a_2.a_3.e
        val centered = c1.h_2(centerAlignment, h2_2.a_5)
        LoadingIndicator(0, 0, composerImpl, centered)
        composerImpl.V(false)
        composerImpl.V(true)
        composerImpl.V(false)
        composerImpl.V(false)
    }
    val scope = composerImpl.Y()
    if (scope != null) {
        scope.d = { nextComposer: p1.j_2, _: Int ->
            divider(nextComposer, index)
        }
    }
}
