/*
 * Draws one metric as a row. A column on the start side holds the translated header and the italic
 * description below it. A bold badge with rounded corners on the end shows the metric's value out
 * of five.
 */
package app.dalvodex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.label.Tk
import app.ui.components.renderLabel
import com.brisavia.purchaseapp.commondomain.api.MerchantScoreMetric
import ui.theme.ColorPalette

@Composable
fun MerchantScoreMetricItem(metric: MerchantScoreMetric) {
    Row(modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp)) {
        // weight(1f) gives the text column all the width the badge leaves free. Long descriptions
        // then wrap instead of pushing the badge out of the row.
        Column(modifier = Modifier.padding(end = 16.dp).fillMaxWidth().weight(1f)) {
            renderLabel(
                Tk(metric.translations.header),
                color = ColorPalette.textPrimary,
                fontSize = 14.sp
            )
            renderLabel(
                Tk(metric.translations.description),
                Modifier.padding(top = 8.dp),
                color = ColorPalette.textSecondary,
                fontSize = 12.sp,
                fontStyle = FontStyle.Italic
            )
        }
        // The value is formatted with one decimal in the default locale, so 3.46 shows as "3.5 /
        // 5", and some locales use a comma instead of the dot.
        Text(
            text = String.format("%.1f / 5", metric.value),
            modifier = Modifier
                .background(ColorPalette.scoreBackground, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = ColorPalette.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
