package app.suggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chart.model.PriceRange
import ui.theme.ColorPalette

/**
 * The suggested price of the re-run (the re-run sheet's card): its title (the one naming the limit too where there is
 * one), the expected price and the price limit, with the currency's symbol.
 */
@Composable
fun SuggestedPriceCard(
    modifier: Modifier,
    suggestedPriceText: String,
    suggestedPriceAndLimitText: String,
    priceLimitText: String,
    expectedPriceText: String,
    currencySymbol: String,
    @Suppress("UNUSED_PARAMETER") scoreThreshold: Int,
    expectedPrice: Int,
    priceLimit: Int?,
    @Suppress("UNUSED_PARAMETER") priceRanges: List<PriceRange>,
) = Column(
    modifier.fillMaxWidth().background(ColorPalette.highlight, RoundedCornerShape(8.dp)).padding(12.dp)
) {
    Text(if (priceLimit == null) suggestedPriceText else suggestedPriceAndLimitText, color = ColorPalette.textPrimary,
        fontWeight = FontWeight.Bold)
    Text("$expectedPriceText $expectedPrice $currencySymbol", color = ColorPalette.textPrimary)
    priceLimit?.let { Text("$priceLimitText $it $currencySymbol", color = ColorPalette.textPrimary) }
}
