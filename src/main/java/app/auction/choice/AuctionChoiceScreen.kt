/*
 * Draws a screen for choosing between two auction types, shown as a left and a right option.
 * auctionChoiceScreen reads one AuctionChooserState and shows a spinner while it is loading. A
 * non-empty comparison table is drawn through AuctionContent as a header row of cards, one row per
 * table entry and a row of radio buttons. An empty table falls back to two side-by-side option
 * buttons and a button that asks for the detailed comparison. Every card, cell and radio button
 * reports its AuctionType through onOptionSelected, and the screen keeps no selection of its own:
 * what looks selected comes only from the isSelected flags of the next state passed in.
 */
package app.auction.choice

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.components.Button
import app.ui.components.OutlinedButton
import app.ui.components.ProgressIndicator
import app.ui.components.RadioButton
import app.ui.components.renderLabel
import ui.label.Tk
import ui.label.requireLabel
import ui.theme.ColorPalette
import ui.theme.ThemeValues
import ui.theme.headingTextStyle

/**
 * In this file it sets the fixed height of the loading placeholder, so the spinner keeps a stable
 * area before content arrives.
 */
val ItemSize = 200.dp

/**
 * The screen holds no state. onSelectButtonClick and onShowDetailedComparisonClick go straight to
 * their buttons, and onOptionSelected is passed down to every selectable child.
 */
@Composable
fun auctionChoiceScreen(
    state: AuctionChooserState,
    onSelectButtonClick: () -> Unit,
    onShowDetailedComparisonClick: () -> Unit,
    onOptionSelected: (AuctionType) -> Unit
) {
    // The interop nested-scroll connection lets scrolling inside this Compose tree cooperate with
    // a scrolling View-based parent that hosts it.
    Column(
        modifier = Modifier
            .semantics { testTag = "chooseAuctionScreen" }
            .fillMaxWidth()
            .padding(ThemeValues.screenPadding)
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        "choose_aution_title".requireLabel()
        renderLabel(
            label = Tk("choose_aution_title"),
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            color = ColorPalette.headingColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.headingTextStyle
        )
        // Crossfade fades whenever the state passed in differs from the previous one, not only
        // when isLoading flips. The body reads currentState rather than state, so the outgoing
        // content keeps its old values while it fades.
        Crossfade(targetState = state, label = "") { currentState ->
            if (currentState.isLoading) {
                placeholder()
            } else {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // A non-empty table gets the full scrolling comparison. An empty one gets the
                    // compact selectors plus a button that lets the caller load or show the
                    // detailed comparison.
                    if (currentState.comparisonTable.isNotEmpty()) {
                        // The weight takes the height left after the select button is measured, so
                        // the button stays on screen while AuctionContent scrolls inside this
                        // area.
                        Column(modifier = Modifier.fillMaxHeight().weight(1f)) {
                            AuctionContent(
                                left = currentState.fullService,
                                right = currentState.direct,
                                comparisonRows = currentState.comparisonTable,
                                onOptionSelected = onOptionSelected
                            )
                        }
                    } else {
                        optionSelectors(
                            left = currentState.fullService,
                            right = currentState.direct,
                            onOptionSelected = onOptionSelected
                        )
                        "choose_auction_detail_title".requireLabel()
                        OutlinedButton(
                            label = Tk("choose_auction_detail_title"),
                            onClick = onShowDetailedComparisonClick,
                            modifier = Modifier
                                .semantics { testTag = "showDetailedComparisonButton" }
                                .fillMaxWidth()
                                .padding(bottom = ThemeValues.sectionSpacing)
                        )
                    }
                    // The select button's label key comes from the state, so the caller can change
                    // its wording per selection.
                    val buttonLabel = currentState.selectButtonText
                    buttonLabel.requireLabel()
                    // The button is enabled only when at least one of the two options has
                    // isSelected set, so with no choice made it cannot be pressed.
                    Button(
                        label = Tk(buttonLabel),
                        onClick = onSelectButtonClick,
                        modifier = Modifier.fillMaxWidth().semantics { testTag = "selectAuctionButton" },
                        enabled = currentState.fullService.isSelected || currentState.direct.isSelected
                    )
                }
            }
        }
    }
}

/**
 * Centers a progress indicator in a full-width box of height ItemSize.
 */
@Composable
fun placeholder() {
    Box(modifier = Modifier.fillMaxWidth().height(ItemSize)) {
        ProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * A header cell of the comparison table. A weight of 0.5 lets two cards split the row equally. The
 * caller passes the shape so each card rounds only its outer top corner, and clicking anywhere on
 * the card selects its type.
 */
@Composable
fun RowScope.optionCard(shape: RoundedCornerShape, option: AuctionType, onOptionSelected: (AuctionType) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .border(ThemeValues.borderWidth, SolidColor(ColorPalette.borderColor), shape)
            .weight(0.5f)
            .clickable { onOptionSelected(option) }
            .padding(horizontal = ThemeValues.screenPadding, vertical = ThemeValues.cellPadding)
            .align(Alignment.CenterVertically)
    ) {
        Icon(
            painter = painterResource(option.iconRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = Color.Unspecified
        )
        val label = option.title
        label.requireLabel()
        renderLabel(
            label = Tk(label),
            modifier = Modifier.padding(start = ThemeValues.itemSpacing).align(Alignment.CenterVertically),
            color = ColorPalette.textColor,
            fontSize = ThemeValues.labelFontSize,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The compact selector pair shown when there is no comparison table. IntrinsicSize.Max sizes the
 * row to the taller button, and each button's fillMaxHeight then stretches it to that height, so
 * both stay level even if one title wraps. Each border switches to the selected color from that
 * option's isSelected flag.
 */
@Composable
fun optionSelectors(left: AuctionTypeOption, right: AuctionTypeOption, onOptionSelected: (AuctionType) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(top = ThemeValues.screenPadding, bottom = ThemeValues.bottomSpacing)
    ) {
        val selectedLeft = left.isSelected
        serviceOptionButton(
            option = left.auctionType,
            selected = selectedLeft,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    ThemeValues.borderWidth,
                    SolidColor(if (left.isSelected) ColorPalette.selectedBorderColor else ColorPalette.borderColor),
                    RoundedCornerShape(ThemeValues.cornerRadius)
                )
                .weight(0.5f),
            onClick = onOptionSelected
        )
        serviceOptionButton(
            option = right.auctionType,
            selected = right.isSelected,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    ThemeValues.borderWidth,
                    SolidColor(if (right.isSelected) ColorPalette.selectedBorderColor else ColorPalette.borderColor),
                    RoundedCornerShape(ThemeValues.cornerRadius)
                )
                .weight(0.5f),
            onClick = onOptionSelected
        )
    }
}

/**
 * A body cell of the comparison table: text1 is a bold title and text2 a bold subtitle, both label
 * keys. The rectangular border keeps inner cells square, and clicking the cell selects the type of
 * its column.
 */
@Composable
fun RowScope.titleAndSubtitle(text1: String, text2: String, option: AuctionType, onOptionSelected: (AuctionType) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .border(ThemeValues.borderWidth, SolidColor(ColorPalette.borderColor), RectangleShape)
            .weight(0.5f)
            .clickable { onOptionSelected(option) }
            .padding(horizontal = ThemeValues.screenPadding, vertical = ThemeValues.sectionSpacing)
    ) {
        text1.requireLabel()
        renderLabel(
            label = Tk(text1),
            color = ColorPalette.titleColor,
            fontSize = ThemeValues.titleFontSize,
            fontWeight = FontWeight.Bold
        )
        text2.requireLabel()
        renderLabel(
            label = Tk(text2),
            color = ColorPalette.textColor,
            fontSize = ThemeValues.subtitleFontSize,
            fontWeight = FontWeight.Bold
        )
    }
}

// Header row of the comparison table with one card per auction type
@Composable
fun optionButtonRow(left: AuctionType, right: AuctionType, onOptionSelected: (AuctionType) -> Unit) {
    Row(
        modifier = Modifier
            .background(
                ColorPalette.headerBackground,
                RoundedCornerShape(topStart = ThemeValues.cornerRadius, topEnd = ThemeValues.cornerRadius)
            )
            .height(IntrinsicSize.Max)
    ) {
        // The left card rounds only its top-start corner and the right card only its top-end
        // corner, so together they outline the rounded header.
        optionCard(RoundedCornerShape(topStart = ThemeValues.cornerRadius), left, onOptionSelected)
        optionCard(RoundedCornerShape(topEnd = ThemeValues.cornerRadius), right, onOptionSelected)
    }
}

// Footer row of the comparison table with one radio button per auction type
@Composable
fun optionPairButtons(left: AuctionTypeOption, right: AuctionTypeOption, onOptionSelected: (AuctionType) -> Unit) {
    Row {
        RadioButton(
            selected = left.isSelected,
            onClick = { onOptionSelected(left.auctionType) },
            modifier = Modifier
                .semantics { testTag = "leftOptionRadioButton" }
                .fillMaxWidth()
                .border(
                    ThemeValues.borderWidth,
                    SolidColor(ColorPalette.borderColor),
                    RoundedCornerShape(bottomStart = ThemeValues.cornerRadius)
                )
                .padding(vertical = ThemeValues.itemSpacing)
                .weight(0.5f)
        )
        RadioButton(
            selected = right.isSelected,
            onClick = { onOptionSelected(right.auctionType) },
            modifier = Modifier
                .semantics { testTag = "rightOptionRadioButton" }
                .fillMaxWidth()
                .border(
                    ThemeValues.borderWidth,
                    SolidColor(ColorPalette.borderColor),
                    RoundedCornerShape(bottomEnd = ThemeValues.cornerRadius)
                )
                .padding(vertical = ThemeValues.itemSpacing)
                .weight(0.5f)
        )
    }
}

/**
 * A column holding an icon, a centered title and a radio button for one type. Both the whole
 * column and the radio report onClick(option). The caller's modifier comes first in the chain, so
 * the border and weight it supplies wrap the inner padding.
 */
@Composable
fun serviceOptionButton(
    option: AuctionType,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (AuctionType) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clickable { onClick(option) }
            .padding(horizontal = ThemeValues.screenPadding, vertical = ThemeValues.cellVerticalPadding)
    ) {
        Icon(
            painter = painterResource(option.iconRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            tint = Color.Unspecified
        )
        val label = option.title
        label.requireLabel()
        renderLabel(
            label = Tk(label),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = ThemeValues.sectionSpacing),
            color = ColorPalette.textColor,
            fontSize = ThemeValues.labelFontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        RadioButton(
            selected = selected,
            onClick = { onClick(option) },
            modifier = Modifier
                .semantics {
                    // As an expression, this when must cover every AuctionType to compile, so a
                    // new type also needs a test tag here.
                    testTag = when (option) {
                        AuctionType.FullService -> "fullServiceAuctionButton"
                        AuctionType.Direct -> "directAuctionButton"
                    }
                }
                .align(Alignment.CenterHorizontally)
                .padding(top = ThemeValues.sectionSpacing)
        )
    }
}

/**
 * option.left and option.right are pairs whose first value is the title key and second the
 * subtitle key. IntrinsicSize.Max keeps both cells the same height.
 */
@Composable
fun auctionOptionRow(option: TableRow, left: AuctionType, right: AuctionType, onOptionSelected: (AuctionType) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max)) {
        titleAndSubtitle(option.left.first, option.left.second, left, onOptionSelected)
        titleAndSubtitle(option.right.first, option.right.second, right, onOptionSelected)
    }
}

/**
 * Lays out header cards, comparison rows and footer radio buttons in one vertically scrolling
 * column.
 */
@Composable
fun AuctionContent(
    left: AuctionTypeOption,
    right: AuctionTypeOption,
    comparisonRows: List<TableRow>,
    onOptionSelected: (AuctionType) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeValues.screenPadding, bottom = ThemeValues.bottomSpacing)
            .verticalScroll(rememberScrollState())
            .drawBehind {
                // Outline the column of the currently selected option
                val columnWidth = size.width / 2
                // The left flag is checked first. If both were set, the left column would be
                // outlined. With a width of 360 px, columnWidth is 180: a left selection draws at
                // x 0, a right selection at x 180, and with neither selected nothing is drawn.
                val offsetX = when {
                    left.isSelected -> 0f
                    right.isSelected -> columnWidth
                    else -> return@drawBehind
                }
                // Stroke draws only the rectangle's edge, centered on its bounds, with the theme
                // border width converted to pixels.
                drawRect(
                    color = ColorPalette.selectedBorderColor,
                    topLeft = Offset(offsetX, 0f),
                    size = Size(columnWidth, size.height),
                    style = Stroke(width = ThemeValues.borderWidth.toPx())
                )
            }
    ) {
        optionButtonRow(left = left.auctionType, right = right.auctionType, onOptionSelected = onOptionSelected)

        // One row per table entry, in list order. Every row uses the same left and right types, so
        // a click in a column always selects that column's type.
        comparisonRows.forEach { row ->
            auctionOptionRow(
                option = row,
                left = left.auctionType,
                right = right.auctionType,
                onOptionSelected = onOptionSelected
            )
        }

        // The radio buttons sit at the bottom, so a selection can also be made after scrolling
        // through every row.
        optionPairButtons(left = left, right = right, onOptionSelected = onOptionSelected)
    }
}
