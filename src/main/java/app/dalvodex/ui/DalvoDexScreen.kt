/*
 * Renders the merchant score screen from the view model's state. A white top bar with no elevation
 * shows the centered title and a back button that calls onCloseAction. Below it, a scrolling
 * column shows the summary, one item per metric with a divider after each, and a link-colored
 * label that calls onInfoClick. Nothing is drawn in the body until the state holds a score.
 */
package app.dalvodex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.translation.create
import app.ui.components.renderLabel
import ui.merchantscore.MerchantScoreViewModel
import ui.theme.ColorPalette

@Composable
fun DalvoDexScreen(
    viewModel: MerchantScoreViewModel,
    onInfoClick: () -> Unit,
    onCloseAction: () -> Unit
) {
    // Collecting the state makes the screen recompose each time the view model's state emits a new
    // value.
    val state = viewModel.state.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = DalvoDexTitleContent,
                navigationIcon = { NavigationIconButtonLambda(onCloseAction) },
                backgroundColor = Color.White,
                elevation = 0.dp
            )
        }
    ) {
        val score = state.value.score
        // While score is null the scaffold body stays empty. The local val lets the smart cast
        // treat score as non-null below.
        if (score != null) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                DalvoDexSummary(score)
                Divider(Modifier.padding(start = 12.dp, top = 24.dp, end = 12.dp))
                score.metrics.forEach { metric ->
                    MerchantScoreMetricItem(metric)
                    Divider(Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp))
                }
                // Remembered per onInfoClick, so the clickable modifier gets the same instance
                // across recompositions until the callback changes.
                val onHowClick = remember(onInfoClick) { HowButtonClickLambda(onInfoClick) }
                renderLabel(
                    create("dalvoDex_how_button"),
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(24.dp)
                        .clickable(onClick = onHowClick),
                    color = ColorPalette.link
                )
            }
        }
    }
}
