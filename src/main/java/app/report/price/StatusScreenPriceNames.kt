package app.report.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.action.PriceAction

// The price card and the price actions' bar under the names and argument names the PI status screens call them by.

object PriceCard {
    /** The PI price given screen's card: its title and price. */
    @Composable
    fun PriceCardContent(modifier: Modifier = Modifier, title: String, price: String, priceTextColor: BannerColor) =
        app.report.price.PriceCardContent(modifier = modifier, title = title, price = price, priceColor = priceTextColor)

    /** The accepted guaranteed price's card: the price and, under it, the transport's status. */
    @Composable
    operator fun invoke(
        modifier: Modifier, title: String, price: String, priceColor: BannerColor, subtitle: String?, subtitleColor: BannerColor,
    ) = app.report.price.PriceCardContent(modifier, title, price, priceColor, subtitle, subtitleColor)

    /** The expired guaranteed price's card. */
    @Composable
    operator fun invoke(modifier: Modifier, header: String, details: String, priceRendering: BannerColor) =
        app.report.price.PriceCardContent(modifier = modifier, title = header, price = details, priceColor = priceRendering)
}

@Composable
fun actionBar(showProgress: Boolean, actions: List<PriceAction>, onItemSelected: (PriceAction) -> Unit) =
    actionBar(actions = actions, isLoading = showProgress, onClick = onItemSelected)

@Composable
fun actionBar(onActionClick: (PriceAction) -> Unit, actions: List<PriceAction>, showProgress: Boolean) =
    actionBar(actions = actions, isLoading = showProgress, onClick = onActionClick)

@Composable
fun List<PriceAction>.actionBar(showProgress: Boolean, onClick: (PriceAction) -> Unit) =
    actionBar(actions = this, isLoading = showProgress, onClick = onClick)

@Composable
fun ActionButtonsBar(actions: List<PriceAction>, showProgress: Boolean, onClick: (PriceAction) -> Unit) =
    actionBar(actions = actions, isLoading = showProgress, onClick = onClick)
