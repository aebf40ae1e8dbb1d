/*
 * Caches the amount, marker and date views of one bid row. They are looked up once when the holder
 * is created, so binding needs no further lookups.
 */
package bid2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R

class BidViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val amountView: TextView = itemView.findViewById(R.id.amount)
    val bidColorView: ImageView = itemView.findViewById(R.id.bidColor)
    val dateView: TextView = itemView.findViewById(R.id.date)
}
