/*
 * RecyclerView adapter for the bid list, reading rows by position from the bids property. Each row
 * shows the formatted amount, a date converted from the ISO format to the display format, a green
 * or red marker and an alternating background.
 */
package bid2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R
import auction.data.DateFormatProvider
import auction3.AuctionPriceFormatter

class AuctionRunningPresenter(
    @JvmField val priceBinder: AuctionPriceFormatter,
    @JvmField val bidDateParser: DateFormatProvider
) : RecyclerView.Adapter<BidViewHolder>() {

    var bids: List<BidViewItem> = emptyList()

    override fun onBindViewHolder(holder: BidViewHolder, position: Int) {
        val item = bids[position]
        val priceBinder = priceBinder
        val bidDateParser = bidDateParser
        // Even positions such as 0 and 2 get the pale blue-grey background, while odd positions
        // stay transparent, which gives striped rows.
        val isEven = (position % 2) == 0
        priceBinder.bindPrice(holder.amountView, item.amount)
        // Any parse or format failure, including a malformed date string, leaves the date cell
        // empty instead of failing the bind.
        val dateString = try {
            bidDateParser.displayDateFormat.format(
                bidDateParser.isoDateFormat.parse(
                    item.date
                )
            )
        } catch (e: Exception) {
            ""
        }

        holder.dateView.text = dateString
        // A true isOverBid gives the green marker, and false gives the faded red one.
        val colorRes = if (item.isOverBid) R.color.green_mid else R.color.faded_red
        holder.bidColorView.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.context, colorRes))
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (isEven) R.color.pale_blue_grey else R.color.transparent
            )
        )
    }

    override fun getItemCount(): Int = bids.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BidViewHolder =
        BidViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_auction_running_bid_item, parent, false)
        )
}
