/*
 * Draws one flow item as a FlowManagerSelectionItemView embedded in Compose, followed by a 1dp
 * divider. The factory creates the view once, and update reapplies the item's title, click
 * listener and validation colour. When the item has a translation key, update also calls
 * itemsPriceFormatter with a copy marked not empty.
 */
package electriccar

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import electriccar2.ElectricCarItem
import app.electriccar.ui.ElectricCarComponents
import ui.theme.ColorPalette

@Composable
fun renderSelectionItem(
    item: ElectricCarItem.ElectricCarFlowItem,
    listener: ElectricCarComponents,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                end = 12.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // factory runs only when the view is created, while update runs after that and again
        // whenever the item or listener it reads changes, so all item-dependent setup lives in
        // update.
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .heightIn(min = 60.dp),
            factory = { context: Context ->
                FlowManagerSelectionItemView(
                    context = context,
                )
            },
            update = { view ->
                view.binding.detailsView.visibility = View.GONE

                if (item.translationKey.isNullOrBlank()) {
                    // A null or blank translation key gives a plain title with no header and skips
                    // the price formatter.
                    view.setTitle(item.label)
                } else {
                    // The isNullOrBlank check above guarantees the key is non-null in this branch.
                    view.setHeaderAndTitle(
                        item.label,
                        item.translationKey!!,
                    )
                    // This call sits inside update, so it runs again each time update reruns, not
                    // just once per item.
                    listener.itemsPriceFormatter(item.copy(isEmpty = false))
                }

                view.setOnItemClickListener(
                    ItemClickListener(
                        item,
                        listener,
                    ),
                )

                item.validationResult?.apply {
                    // With no validationResult, no colour call is made, so the reused view keeps
                    // whatever title colour an earlier update set.
                    if (isAllAnnotatedFieldsValid) view.updateTitleColor() else view.errorTitleColor()
                }
            },
        )
        // A 1dp full-width line in the secondary background colour separates this item from the
        // next.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorPalette.secondaryBg),
        )
    }
}
