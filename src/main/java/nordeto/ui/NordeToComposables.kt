/*
 * Shows an auto-price row. PriceSection draws it only when the state allows it. PriceColumn places
 * a 20dp loading indicator or info icon next to a message column. PriceMessage picks the main
 * label from the state: a loading text, an empty text when hasError is set, or else a translated
 * message followed by a bold formatted price. The price formatter and the translation wrapper both
 * come from composition locals in PriceFormatterProviders.
 */
package nordeto.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisavia.inspectionapp.R
import components.LoadingIndicator
import components.RenderLabel
import app.pricing3.PriceFormatter
import app.pricing3.PriceFormatterProviders
import ui.label.AnnotatedLabel
import ui.label.LabelElement
import ui.label.Tk
import auction.volvo.ui.NordeToState
import ui.theme.ColorPalette
import lanvilia.TranslationsWrapper

// The price row is only shown when the state marks the auto price as available.
@Composable
fun PriceSection(
    modifier: Modifier = Modifier,
    state: NordeToState = NordeToState(),
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
) {
    if (state.isAvailable) {
        PriceColumn(
            modifier = modifier,
            state = state,
            padding = padding,
        )
    }
}

@Composable
fun PriceColumn(
    modifier: Modifier = Modifier,
    state: NordeToState = NordeToState(),
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
) {
    // Only the vertical part of the given padding is applied.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding()),
    ) {
        // The icon and the message both follow state.isLoading, so the indicator and the loading
        // text always appear together.
        LoadingOrIcon(isLoading = state.isLoading)
        PriceMessage(state = state)
    }
}

@Composable
fun LoadingOrIcon(
    isLoading: Boolean,
) {
    // Both branches take 20dp, so the row keeps its width when loading ends.
    if (isLoading) {
        LoadingIndicator(Modifier.size(20.dp))
    } else {
        Image(
            painter = painterResource(R.drawable.ic_auto_price_information),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
    }
}

@Composable
fun PriceMessage(
    state: NordeToState,
) {
    // Loading is checked before hasError, so a state that is both loading and in error shows the
    // loading message.
    val label: LabelElement = if (state.isLoading) {
        Tk("eva_nordeto_loading_message")
    } else if (state.hasError) {
        Tk("eva_nordeto_empty_message")
    } else {
        val formatter: PriceFormatter = PriceFormatterProviders.decimalFormatter.current
        // The `as` cast throws a ClassCastException if the provided translation value is not a
        // TranslationsWrapper.
        val message: String = (PriceFormatterProviders.evaTranslationWrapper.current as TranslationsWrapper).getLabel(
            "eva_nordeto_price_message",
        )
        val text = buildAnnotatedString {
            append(message)
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // A null price is formatted as 0, so a missing price shows a zero amount inside
                // the auto_price_price_value string.
                append(stringResource(R.string.auto_price_price_value, formatter.format(state.price ?: 0)))
            }
        }
        AnnotatedLabel(text)
    }
    // The horizontal 8dp padding keeps the text apart from the 20dp icon.
    Column(modifier = Modifier.padding(horizontal = 8.dp)) {
        RenderLabel(label)
        // The note sits 5dp below the main label in 14sp secondary text, and its third argument is
        // false exactly when state.hasError is true.
        RenderLabel(
            Tk("eva_nordeto_price_note"),
            Modifier.padding(top = 5.dp),
            !state.hasError,
            style = TextStyle(color = ColorPalette.secondaryText, fontSize = 14.sp),
        )
    }
}
