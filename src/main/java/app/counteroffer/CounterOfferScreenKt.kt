/*
 * Draws the counter-offer form: a title bar, a text giving the last bid and important notes, a
 * digits-only price field and a confirm button held at the bottom. The entered price lives in
 * saveable state. A derived check compares it with the last bid, the maximum price and the price
 * step, and that one check both shows the error under the field and disables the button. Actions
 * go out through the CounterOfferActions listener passed in. The composer calls must open and
 * close groups and nodes in matching order, and the restart scope at the end lets the runtime
 * redraw the screen with the same arguments.
 */
package app.counteroffer

import android.util.Range
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.NoInspectorInfo
import com.brisavia.inspectionapp.R
import app.ui.components.Button
import app.ui.components.DigitsTextField
import components.Label
import app.ui.components.TopBar
import composelambda.composableLambda
import contentsupport.ContentSupport
import ui.theme.AppColors
import ui.theme.AppFonts
import font.FontWeight
import groupsupport.GroupSupport
import input.TextFieldValue
import layout.Arrangement
import layout.LayoutWeightImpl
import layout.PaddingValues
import layout.Spacer
import layout.columnMeasurePolicy
import layout.fillHeight
import layout.fillMaxSize
import layout.fillMaxWidth
import layout.fillWidth
import layout.height
import layout.padding
import layout.paddingAll
import layout.paddingSymmetric
import layout.rememberBoxMeasurePolicy
import layoutsupport.LayoutSupport
import material.Scaffold
import measure.materializerOf
import node.ComposeUiNode
import pricing.formatPrice
import resources.stringResource
import runtime.Applier
import runtime.Composer
import runtime.MutableState
import runtime.State
import runtime.derivedStateOf
import runtime.invalidApplier
import runtime.setNodeProperty
import runtime.updateChangedFlags
import saveable.rememberSaveable
import savers.textFieldValueSaver
import text.AnnotatedString
import text.SpanStyle
import text.TextStyle
import textvalue.AnnotatedText
import textvalue.PlainText
import textvalue.TranslationText
import textvalue.requireTranslationKey
import translations.LocalTranslations
import ui.Alignment
import ui.Modifier
import unit.sp

/**
 * maxPrice, lastBid and priceStep are whole amounts; changed carries the caller's per-parameter
 * change bits, which are merged into dirty below.
 */
fun CounterOfferScreen(
    maxPrice: Int,
    lastBid: Int,
    lastBidInfo: String?,
    priceStep: Int,
    clickListener: CounterOfferActions,
    composer: Composer,
    changed: Int
) {
    var dirty = changed
    val restartComposer = composer.startRestartGroup(-64821423)
    // Collect which parameters changed since the last composition
    if ((changed and 0xe) == 0) {
        // Each parameter owns three bits of changed. Only when the caller left that field at zero
        // does the composer compare the parameter with its stored value, setting the higher bit
        // for changed and the lower bit for unchanged, e.g. 4 or 2 for maxPrice.
        dirty = (if (restartComposer.changed(maxPrice)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.changed(lastBid)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.changed(lastBidInfo)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (restartComposer.changed(priceStep)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if (restartComposer.changed(clickListener)) 16384 else 8192
    }
    // The body is skipped only when all five fields record unchanged and the composer allows
    // skipping; any changed argument rebuilds the whole screen.
    if ((dirty and 0xb6db) == 9362 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // Starts empty through PriceStateInit and keeps the entered text across recreation through
        // the TextFieldValue saver.
        val priceState: MutableState<TextFieldValue> =
            rememberSaveable(arrayOf<Any>(), textFieldValueSaver.value, PriceStateInit.INSTANCE, restartComposer)
        // The error text is the translated label with its %s replaced by the price step, formatted
        // through the auction_price string resource.
        val priceError = restartComposer.consume(LocalTranslations)
            .getLabel("counterOffer_price_error")
            .replace("%s", stringResource(R.string.auction_price, arrayOf<Any>(priceStep), restartComposer))
        // The check is rebuilt only when the price state object, lastBid, maxPrice or priceStep
        // changes; otherwise the lambda stored in the slot is reused.
        val keys = arrayOf<Any?>(priceState, lastBid, maxPrice, priceStep)
        restartComposer.startReplaceableGroup(-568225417)
        var keysChanged = false
        for (index in 0 until 4) {
            keysChanged = keysChanged or restartComposer.changed(keys[index])
        }
        var priceCheck = restartComposer.nextSlot()
        if (keysChanged || priceCheck === Composer.Empty) {
            // The entered price is valid only between the last bid and the maximum price minus one step
            priceCheck = {
                val price = priceState.value.annotatedString.text.toIntOrNull() ?: 0
                !Range(lastBid + 1, maxPrice - priceStep).contains(price)
            }
            restartComposer.updateValue(priceCheck)
        }
        restartComposer.end(false)
        @Suppress("UNCHECKED_CAST")
        val isPriceInvalid: State<Boolean> = derivedStateOf(priceCheck as () -> Boolean)
        // The content lambda builds a column that fills the scaffold.
        Scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            composableLambda(restartComposer, 283965139) { padding: PaddingValues, contentComposer: Composer, contentChanged: Int ->
                if ((contentChanged and 0x51) != 16 || !contentComposer.skipping) {
                    val modifier = Modifier
                    val columnModifier = fillMaxSize(modifier)
                    contentComposer.startReplaceableGroup(-483455358)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, contentComposer)
                    contentComposer.startReplaceableGroup(-1323940314)
                    val density = contentComposer.consume(LocalDensity)
                    val layoutDirection = contentComposer.consume(LocalLayoutDirection)
                    val viewConfiguration = contentComposer.consume(LocalViewConfiguration)
                    val nodeFactory = ComposeUiNode.Constructor
                    val columnContent = materializerOf(columnModifier)
                    if (contentComposer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    contentComposer.startReusableNode()
                    // A new layout node is made on first insertion. On recomposition the existing
                    // node is reused, and only its policy, density and layout direction are set
                    // again.
                    if (contentComposer.inserting) {
                        contentComposer.createNode(nodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    contentComposer.disableReusing()
                    setNodeProperty(contentComposer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    setNodeProperty(contentComposer, density, ComposeUiNode.SetDensity)
                    setNodeProperty(contentComposer, layoutDirection, ComposeUiNode.SetLayoutDirection)
                    ContentSupport.invokeLayoutContent(0, columnContent,
                        LayoutSupport.applyViewConfiguration(contentComposer, viewConfiguration,
                            ComposeUiNode.SetViewConfiguration, contentComposer, "composer", contentComposer),
                        contentComposer, 2058660585)
                    // 24 is used both for the gap above the title and for the top padding of the
                    // text below.
                    val topSpacing = 24f
                    Spacer(height(modifier, topSpacing), contentComposer, 6)
                    val titleLineHeight = 18.sp
                    TopBar(TranslationText("counterOffer_title"),
                        TextStyle.Default.copy(fontSize = 18.sp, fontFamily = AppFonts.family, lineHeight = titleLineHeight),
                        ProposedCounterOfferDismissLambda(clickListener), contentComposer, 6, 0)
                    contentComposer.startReplaceableGroup(1442635090)
                    val translations = contentComposer.consume(LocalTranslations)
                    // The last-bid label is split on %s and empty pieces are dropped, so "Last
                    // bid: %s." gives "Last bid: " and ".", and the price lands between them. If
                    // the label starts with %s, its empty first piece is dropped, and the price
                    // then follows the text that came after the %s.
                    val lastBidParts = translations.getLabel("counterOffer_last_bid_text")
                        .split("%s")
                        .filter { it.isNotEmpty() }
                    val builder = AnnotatedString.Builder()
                    lastBidParts.forEachIndexed { index, part ->
                        builder.append(part)
                        // The last bid and its details follow the first part of the text
                        if (index == 0) {
                            // Each pushStyle is popped in finally, so the style stack stays
                            // balanced even if an append throws.
                            val boldIndex = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                            try {
                                builder.append(formatPrice(lastBid, contentComposer))
                            } finally {
                                builder.pop(boldIndex)
                            }
                            // Without lastBidInfo only the bold price is added. With it, a space
                            // follows and then the info in parentheses in the subdued colour.
                            if (lastBidInfo != null) {
                                builder.append(" ")
                                val infoIndex = builder.pushStyle(SpanStyle(color = AppColors.subdued))
                                try {
                                    builder.append(String.format("(%s)", lastBidInfo))
                                } finally {
                                    builder.pop(infoIndex)
                                }
                            }
                        }
                    }
                    // The important notes always start on a new line after the last-bid sentence.
                    builder.append("\n")
                    val boldIndex = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    try {
                        builder.append(translations.getLabel("counterOffer_important_info_bold_text"))
                    } finally {
                        builder.pop(boldIndex)
                    }
                    builder.append(" ")
                    // Literal backslash-n sequences in the translated text become real line
                    // breaks.
                    builder.append(translations.getLabel("counterOffer_important_info_detail_text").replace("\\n", "\n"))
                    val label = builder.toAnnotatedString()
                    contentComposer.endReplaceableGroup()
                    val labelFontSize = 16.sp
                    val baseModifier = Modifier
                    val fullWidthModifier = fillMaxWidth(baseModifier, 1.0f)
                    val sideSpacing = 20f
                    // Padding is 20 on both sides, 24 above and 16 below the label.
                    val labelModifier = padding(fullWidthModifier, sideSpacing, topSpacing, sideSpacing, 16f)
                    val labelStyle = TextStyle.Default.copy(fontSize = 16.sp, fontFamily = AppFonts.family)
                    Label(AnnotatedText(label), labelModifier, false, 0L, labelFontSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, null, null, labelStyle, contentComposer, 24576, 0, 131052)
                    val boxModifier = paddingSymmetric(baseModifier, 12f, 0.0f, 2)
                    contentComposer.startReplaceableGroup(733328855)
                    val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, contentComposer)
                    contentComposer.startReplaceableGroup(-1323940314)
                    val boxDensity = contentComposer.consume(LocalDensity)
                    val boxLayoutDirection = contentComposer.consume(LocalLayoutDirection)
                    val boxViewConfiguration = contentComposer.consume(LocalViewConfiguration)
                    val boxNodeFactory = ComposeUiNode.Constructor
                    val boxContent = materializerOf(boxModifier)
                    if (contentComposer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    contentComposer.startReusableNode()
                    if (contentComposer.inserting) {
                        contentComposer.createNode(boxNodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    contentComposer.disableReusing()
                    setNodeProperty(contentComposer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    setNodeProperty(contentComposer, boxDensity, ComposeUiNode.SetDensity)
                    setNodeProperty(contentComposer, boxLayoutDirection, ComposeUiNode.SetLayoutDirection)
                    boxContent.invoke(
                        LayoutSupport.applyViewConfiguration(contentComposer, boxViewConfiguration,
                            ComposeUiNode.SetViewConfiguration, contentComposer, "composer", contentComposer),
                        contentComposer, 0)
                    contentComposer.startReplaceableGroup(2058660585)
                    requireTranslationKey("counterOffer_price_placeholder")
                    val value = priceState.value
                    // The error is shown only when the check fails and the field is not blank, so
                    // an empty field shows no message even though it is invalid.
                    val errorLabel = if (isPriceInvalid.value && !priceState.value.annotatedString.text.isBlank()) {
                        priceError
                    } else {
                        null
                    }
                    val fieldModifier = fillMaxWidth(baseModifier, 1.0f)
                    contentComposer.startReplaceableGroup(1157296644)
                    // The change handler is remembered and rebuilt only when the price state
                    // object changes, so each recomposition passes the same instance to the field.
                    val stateChanged = contentComposer.changed(priceState)
                    var onPriceChange = contentComposer.rememberedValue()
                    if (stateChanged || onPriceChange === Composer.Empty) {
                        onPriceChange = PriceValueChangeLambda(priceState)
                        contentComposer.updateRememberedValue(onPriceChange)
                    }
                    contentComposer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    DigitsTextField(value, onPriceChange as (TextFieldValue) -> Unit, fieldModifier, false, false,
                        TranslationText("counterOffer_price_placeholder"),
                        if (errorLabel != null) PlainText(errorLabel) else null,
                        CounterOfferComposables.priceTrailing, null, contentComposer, 12583296, 280)
                    contentComposer.endReplaceableGroup()
                    // Closes the box node and then its groups, in reverse of the order they were
                    // opened.
                    contentComposer.endNode()
                    contentComposer.endReplaceableGroup()
                    contentComposer.endReplaceableGroup()
                    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                    val weightModifier = LayoutWeightImpl(1.0f, true, NoInspectorInfo)
                    baseModifier.then(weightModifier)
                    // The weighted spacer takes the leftover height, which pushes the button to
                    // the bottom.
                    Spacer(fillHeight(weightModifier), contentComposer, 0)
                    val buttonModifier = fillWidth(paddingAll(baseModifier, 8f))
                    // Unlike the error text, blank input is not exempt here: it counts as 0 and
                    // disables the button whenever 0 lies outside the range.
                    val confirmEnabled = !isPriceInvalid.value
                    requireTranslationKey("counterOffer_confirm_button")
                    Button(TranslationText("counterOffer_confirm_button"),
                        SubmitCounterOfferAction(clickListener, priceState), buttonModifier, confirmEnabled, false, 0,
                        false, contentComposer, 384, 112)
                    // Closes the column's node and the groups opened before the title.
                    GroupSupport.endColumnGroups(contentComposer)
                } else {
                    contentComposer.skipToGroupEnd()
                }
            },
            restartComposer, 0, 12582912, 131071)
    }
    // When the runtime returns a scope, it gets a block that re-calls the screen with the same
    // arguments, so this screen can be recomposed on its own.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = { recomposeComposer: Composer, _: Int ->
            CounterOfferScreen(maxPrice, lastBid, lastBidInfo, priceStep, clickListener, recomposeComposer,
                updateChangedFlags(changed or 1))
        }
    }
}
