package app.dalvodex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisavia.purchaseapp.commondomain.api.MerchantScore
import ui.theme.ColorPalette

/**
 * The head of the merchant score screen: the total score, above the metrics (one decimal place, as
 * MerchantScoreMetricItem shows each metric's value).
 */
@Composable
fun DalvoDexSummary(score: MerchantScore) {
    Text(
        text = String.format("%.1f", score.totalScore),
        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
        color = ColorPalette.textPrimary,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold
    )
}
