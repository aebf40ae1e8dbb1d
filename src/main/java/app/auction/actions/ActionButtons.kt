/*
 * Renders offer actions as full-width tappable rows in a column, each with an optional icon and a
 * one-line translated label. Each pair couples an action with the callback that receives it on
 * tap. A thin spacer follows the last row.
 */
package app.auction.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.offers.action.OfferAction
import kotlin.Pair
import kotlin.Unit
import app.ui.components.renderLabel
import ui.label.withArgs

@Composable
internal fun ColumnScope.ActionButtons(
    buttons: List<Pair<OfferAction, (OfferAction) -> Unit>>,
) {
    // Rows appear in list order; an empty list yields only the trailing spacer.
    buttons.forEach { (action, callback) ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Passes the row's own action back, so one callback can serve several actions.
                    callback(action)
                }
                .padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A row without a resource id shows only the label, which still keeps its 16dp start
            // padding.
            action.resourceId?.let {
                Image(painter = painterResource(id = it), contentDescription = null)
            }
            // The tkArgs are spread into withArgs as varargs, and a long label is cut to one line
            // with an ellipsis.
            renderLabel(
                action.tk.withArgs(*action.tkArgs.toTypedArray()),
                modifier = Modifier.padding(start = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    Spacer(modifier = Modifier.height(1.dp))
}
