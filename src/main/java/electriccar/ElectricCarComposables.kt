/*
 * Renders the electric car screen from the view model's state flow. showScreen reads the current
 * state and hands it, with the listener, to showScreenContent. That function stacks three things:
 * the item list, which takes the spare height, then a full-width confirm button, then a hint shown
 * only while its flag is set. The list picks a render function for each item by its subtype, and
 * each of those draws the item only when it is displayable.
 */
package electriccar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Button
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarViewModel
import electriccar2.ElectricCarItem
import app.electriccar.ui.ElectricCarComponents
import app.electriccar.ui.ElectricCarViewState
import ui.label.Tk
import ui.label.requireTk

/**
 * Reading value during composition subscribes to the state, so each new emission recomposes the
 * screen with the latest ElectricCarViewState.
 */
@Composable
internal fun showScreen(
    viewModel: ElectricCarViewModel,
    listener: ElectricCarComponents,
) {
    (
        showScreenContent(
            viewModel.state.collectAsState().value,
            listener,
        )
    )
}

@Composable
fun showScreenContent(
    viewState: ElectricCarViewState,
    componentsListener: ElectricCarComponents,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives the list only the height left after the button and hint are measured,
        // so a long list scrolls instead of pushing the button off screen.
        showItemList(viewState, componentsListener, Modifier.weight(1f))
        showConfirmTitle(componentsListener, Modifier.align(Alignment.CenterHorizontally))
        // The hint is composed last in the Column, below the confirm button, and only while
        // isHintDialogDisplaying is true.
        showOptionalBanner(viewState.isHintDialogDisplaying, componentsListener)
    }
}

@Composable
fun showItemList(
    viewState: ElectricCarViewState,
    listener: ElectricCarComponents,
    modifier: Modifier,
) {
    LazyColumn(modifier = modifier) {
        // Each item is matched against four ElectricCarItem subtypes in order, and the first
        // matching branch renders it.
        items(viewState.items) { item ->
            when (item) {
                is ElectricCarItem.ElectricCarYesNotItem ->
                    renderHeaderItem(item, listener)
                is ElectricCarItem.ElectricCarNaItem ->
                    renderTextItem(item, listener)
                is ElectricCarItem.ElectricCarFlowItem ->
                    renderChoiceItem(item, listener)
                is ElectricCarItem.ElectricCarGalleryItem ->
                    renderInfoItem(item, listener)
                else -> {
                    // Any other item type throws during composition and takes the screen down, so
                    // a new subtype needs its own branch here.
                    throw IllegalStateException("$item is not supported")
                }
            }
        }
    }
}

@Composable
fun showOptionalBanner(
    isHintDialogDisplaying: Boolean,
    listener: ElectricCarComponents,
) {
    if (isHintDialogDisplaying) {
        // The hint receives only the listener's router, not the whole listener.
        ElectricCarHint(listener.router)
    }
}

@Composable
fun showConfirmTitle(
    componentsListener: ElectricCarComponents,
    modifier: Modifier,
) {
    // requireTk and the Tk label below take the same key string, so renaming the key means
    // changing both.
    requireTk("electricCar_confirm_title")
    Button(
        Tk("electricCar_confirm_title"),
        componentsListener.stateStore,
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
    )
}

@Composable
fun renderInfoItem(
    item: ElectricCarItem.ElectricCarGalleryItem,
    listener: ElectricCarComponents,
) {
    // A hidden item still occupies a LazyColumn slot but emits nothing, so it takes no height.
    if (item.displayable) {
        GalleryItem(item, listener)
    }
}

@Composable
fun renderHeaderItem(
    item: ElectricCarItem.ElectricCarYesNotItem,
    listener: ElectricCarComponents,
) {
    // Same displayable gate as the other render functions; YesNoItem is never composed for a
    // hidden item.
    if (item.displayable) {
        YesNoItem(item, listener)
    }
}

@Composable
fun renderTextItem(
    item: ElectricCarItem.ElectricCarNaItem,
    listener: ElectricCarComponents,
) {
    // When displayable is false, EcItem is skipped and the row stays empty.
    if (item.displayable) {
        EcItem(item, listener)
    }
}

@Composable
fun renderChoiceItem(
    item: ElectricCarItem.ElectricCarFlowItem,
    listener: ElectricCarComponents,
) {
    // Displayable flow items go to renderSelectionItem, which embeds a classic Android view.
    if (item.displayable) {
        renderSelectionItem(item, listener)
    }
}
