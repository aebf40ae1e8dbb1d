/*
 * Builds a price bar whose height comes from the text style and the bar dimensions, converts those
 * dimensions to pixels and hands them, with the ranges sorted by lower bound, to the indicator
 * painter on a Canvas. runBarAnimations writes two Animatables that drawPriceRange remembers and
 * also passes to the painter. One fades the indicator in or out. The other moves toward a
 * horizontal pixel position for the price within the span the ranges cover.
 */
package app.chart.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.chart.model.PriceBarColors
import app.chart.model.PriceBarDefaults
import app.chart.model.PriceBarDimensions
import app.chart.model.PriceBarDimensionsPx
import app.chart.model.PriceRange
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import util.MathUtils

@Composable
fun drawPriceRange(
    modifier: Modifier = Modifier,
    suggestedPriceText: String,
    suggestedAndLimitPriceText: String,
    priceLimitText: String,
    expectedPriceText: String,
    currencySymbol: String,
    price: Int = 0,
    limitPrice: Int,
    suggestedPrice: Int?,
    priceRanges: List<PriceRange>,
    dimensions: PriceBarDimensions = PriceBarDefaults.dimensions,
    colors: PriceBarColors = PriceBarDefaults.colors,
    textStyle: TextStyle = PriceBarDefaults.textStyle,
    format: DecimalFormat = DecimalFormat("#,###"),
) {
    // Both start at 0, so the indicator begins invisible at the left edge; remember keeps them
    // across recompositions while the effects animate them.
    val alignmentAnimatable = remember { Animatable(0f) }
    val alphaAnimatable = remember { Animatable(0f) }

    val textMeasurer = rememberTextMeasurer()
    // The same sorted list feeds both the animation bounds and the painter.
    val estimateTextSizes = priceRanges.sortedBy { it.range.first }
    val text = with(LocalDensity.current) { textStyle.fontSize.toPx() }
    // Room for two text rows above and below the line, plus the bar itself
    val yPadding = text.dp * 2 + dimensions.lineSize
    // Example: a 24 px font, lineSize 2.dp and height 8.dp give yPadding 50.dp and a total height
    // of 108.dp.
    val y = yPadding * 2 + dimensions.height
    BoxWithConstraints(
        modifier = modifier
            .height(y)
            .fillMaxWidth()
            .background(colors.backgroundColor ?: Color.Unspecified)
    ) {
        val density = LocalDensity.current
        // startEndRangePercent turns from a percentage into a fraction here, e.g. 10 becomes 0.1,
        // and runBarAnimations uses it as the margin share on each side.
        val currentDimensions = with(density) {
            PriceBarDimensionsPx(
                height = dimensions.height.toPx(),
                lineSize = dimensions.lineSize.roundToPx(),
                arrowSize = dimensions.arrowSize.roundToPx(),
                indicatorSize = dimensions.indicatorSize.roundToPx(),
                startEndRangePercent = dimensions.startEndRangePercent / 100f,
            )
        }
        // Available width in pixels, onto which runBarAnimations maps prices.
        val width = with(LocalDensity.current) { maxWidth.toPx() }

        runBarAnimations(
            price,
            limitPrice,
            suggestedPrice,
            estimateTextSizes,
            currentDimensions,
            width,
            alignmentAnimatable,
            alphaAnimatable,
        )

        // Both animatables go to the painter along with the pixel dimensions and the sorted
        // ranges.
        Canvas(modifier = modifier.fillMaxSize()) {
            AskQuantityIndicatorPainter(
                suggestedPrices = suggestedPrice,
                dimensions = currentDimensions,
                colors = colors,
                estimatedPrices = estimateTextSizes,
                price = price,
                limitPrice = limitPrice,
                numberFormat = format,
                currencySymbol = currencySymbol,
                textMeasurer = textMeasurer,
                textStyle = textStyle,
                suggestedPriceText = suggestedPriceText,
                alignmentAnimatable = alignmentAnimatable,
                alphaAnimatable = alphaAnimatable,
                priceLimitText = priceLimitText,
                suggestedAndLimitPriceText = suggestedAndLimitPriceText,
                expectedPriceText = expectedPriceText,
            )
        }
    }

}

@Composable
fun runBarAnimations(
    price: Int,
    limitPrice: Int,
    suggestedPrice: Int?,
    priceRanges: List<PriceRange>,
    dimensions: PriceBarDimensionsPx,
    size: Float,
    alignmentAnimatable: Animatable<Float, AnimationVector1D>,
    alphaAnimatable: Animatable<Float, AnimationVector1D>
) {
    // Keyed only on price, so a new limit, suggested price, range list or width does not rerun
    // either effect until price changes.
    LaunchedEffect(
        price,
    ) {
        launch {
            // Fade the indicator in only once a price is set
            if (price > 0) {
                alphaAnimatable.animateTo(1f, tween(durationMillis = 500))
            } else {
                // Zero or negative prices, including the default 0, fade the indicator out faster.
                alphaAnimatable.animateTo(0f, tween(durationMillis = 200))
            }
        }
    }
    LaunchedEffect(
        price,
    ) {
        launch {
            // A suggested price equal to the limit gets a narrow range around the limit
            val (min, max) = if (suggestedPrice != null && suggestedPrice == limitPrice) {
                // Example: limit 1000 gives min 900 and max 1150, 10% below and 15% above.
                val limitPriceF = limitPrice.toFloat()
                Pair(
                    limitPriceF - 0.1f * limitPriceF,
                    0.15f * limitPriceF + limitPriceF,
                )
            } else {
                // Otherwise the span runs from the lowest range start to the highest range end; an
                // empty list throws IllegalStateException inside the effect.
                Pair(
                    priceRanges.minOfOrNull { it.range.first }?.toFloat()
                        ?: throw IllegalStateException("Missing price range"),
                    priceRanges.maxOfOrNull { it.range.last }?.toFloat()
                        ?: throw IllegalStateException("Missing price range")
                )
            }

            // Share of the width left after a margin on each side, e.g. 0.1 gives 0.8.
            val rangePercent = 1 - (dimensions.startEndRangePercent * 2)
            // Pixels per price unit: with a 1000 px width and a 900..1150 span, the narrow limit
            // case uses the full width (1000 / 250 = 4), while the normal case keeps the margins
            // (0.8 × 1000 / 250 = 3.2).
            val labelScale = if (suggestedPrice != null && limitPrice == suggestedPrice) {
                size / (max - min)
            } else {
                (rangePercent * size) / (max - min)
            }
            // Out-of-span prices sit half a margin from an edge, e.g. 50 px or 950 px for width
            // 1000 and margin 0.1. With no suggested price, an above-max price gets the same 950
            // as the price > max branch.
            val to = if (suggestedPrice == null && price > max) {
                size - size * dimensions.startEndRangePercent / 2
            } else {
                when {
                    price < min -> {
                        size * (dimensions.startEndRangePercent / 2)
                    }

                    price > max -> {
                        size * (1 - dimensions.startEndRangePercent / 2)
                    }

                    else -> {
                        // The normal case passes MathUtils.positionInRange the price, span start,
                        // scale and the left margin in pixels (100 in the example). The narrow
                        // limit case adds no margin: price 1000 gives (1000 − 900) × 4 = 400 px.
                        if (suggestedPrice == null || limitPrice != suggestedPrice) {
                            MathUtils.positionInRange(
                                price.toFloat(),
                                min,
                                labelScale,
                                size * dimensions.startEndRangePercent
                            )
                        } else {
                            (price.toFloat() - min) * labelScale
                        }
                    }
                }
            }

            // now animate to the computed position
            alignmentAnimatable.animateTo(to, tween(durationMillis = 1000))
        }
    }
}
