package actionbar

import androidx.compose.runtime.Composable
import app.report.action.PriceAction

/** The price actions' bar (app.report.price.actionBar) under the package and argument names the unfinished PI overview calls. */
@Composable
fun actionBar(actions: List<PriceAction>, isBusy: Boolean, onClick: (PriceAction) -> Unit) =
    app.report.price.actionBar(actions = actions, isLoading = isBusy, onClick = onClick)
