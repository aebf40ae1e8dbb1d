/*
 * Renders the bid options as one scrolling list: BidList puts a card holding BidHeader first, then
 * one BidRow for each BidItem in list order. BidHeader titles two columns, price and merchant
 * name. Each BidRow fills those columns beside a status dot. A bid's isOverBid flag sets both the
 * row background and the dot colour, and a null flag counts as false.
 */
package app.auction.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import app.auction.price.formatNullablePrice
import app.auction6.BidItem
import app.ui.components.renderLabel
import f2.b0_2
import ui.label.Label
import ui.label.Tk
import ui.label.requireLabel
import ui.theme.ColorPalette
import ui.theme.ThemeValues

@Composable
fun BidList(
    bids: List<BidItem>,
    modifier: Modifier
) {
    // The 12dp side padding applies to the header card and every row alike, so their edges line
    // up.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                top = 0.dp,
                end = 12.dp,
                bottom = 0.dp
            )
    ) {
        // The header is an ordinary first item, not a sticky header, so it scrolls away with the
        // bids.
        item {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp)),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                colors = CardDefaults.cardColors(containerColor = ColorPalette.WHITE)
            ) {
                BidHeader()
            }
        }

        // Each key joins the merchant name, or "bid" when the name is null, with the index. The
        // index suffix keeps keys distinct when bids share a name: two bids from one merchant at
        // positions 2 and 3 end in _2 and _3.
        this.items(
            count = bids.size,
            key = { index -> "${bids[index].merchantName ?: "bid"}_$index" }
        ) { index ->
            val bid = bids[index]
            // Comparing with true turns a null isOverBid into false, so only an explicit true
            // highlights the row.
            val isOverBid = bid.isOverBid == true
            BidRow(isOverBid, bid)
        }
    }
}

@Composable
fun BidHeader() {
    val headerTextStyle = ThemeValues.HEADER
    val headerTextColor = ColorPalette.BLACK

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 8.dp,
                top = 27.dp,
                end = 8.dp,
                bottom = 10.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The header weights are 0.35 and 0.65. Rows use 0.3 and 0.7 after a 30dp lead made of
        // spacer, dot and spacer, so the two sets of columns are sized separately.
        renderLabel(
            label = Tk(key = "customAuction_bidOptionsHeader_price_title"),
            modifier = Modifier.weight(0.35f),
            color = headerTextColor,
            style = headerTextStyle
        )
        renderLabel(
            label = Tk(key = "customAuction_bidOptionsHeader_name_title"),
            modifier = Modifier.weight(0.65f),
            color = headerTextColor,
            style = headerTextStyle
        )
    }
}

@Composable
fun BidRow(
    isOver: Boolean,
    bid: BidItem
) {
    // isOver picks the background: HIGHLIGHT_LIGHT_BLUE when true, b0_2.f otherwise. The dot reads
    // bid.isOverBid itself, and BidList passes the same value for both.
    val highlightColor = if (isOver) ColorPalette.HIGHLIGHT_LIGHT_BLUE else b0_2.f
    val priceLabelColor = ColorPalette.TEXT_DEFAULT
    val priceTextStyle = ThemeValues.BID_PRICE
    val nameLabelColor = ColorPalette.TEXT_DEFAULT
    val nameTextStyle = ThemeValues.BODY

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(highlightColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(10.dp))
        // Round status dot
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(
                    if (bid.isOverBid == true) {
                        // An over bid shows a RED dot, and every other bid, including one with a
                        // null flag, shows PRIMARY.
                        ColorPalette.RED
                    } else {
                        ColorPalette.PRIMARY
                    }
                )
        )
        Spacer(modifier = Modifier.size(10.dp))

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {

            // alignByBaseline on both labels lines up the price and name baselines even though
            // their styles differ.
            renderLabel(
                label = Label(
                    text = bid.price.formatNullablePrice()
                ),
                modifier = Modifier
                    .weight(0.3f)
                    .padding(
                        start = 0.dp,
                        top = 22.dp,
                        end = 0.dp,
                        bottom = 22.dp
                    )
                    .alignByBaseline(),
                color = priceLabelColor,
                style = priceTextStyle
            )
            renderLabel(
                label = Label(text = bid.merchantName),
                modifier = Modifier
                    .weight(0.7f)
                    .padding(
                        start = 0.dp,
                        top = 22.dp,
                        end = 0.dp,
                        bottom = 22.dp
                    )
                    .alignByBaseline(),
                color = nameLabelColor,
                style = nameTextStyle
            )
        }
    }
}
