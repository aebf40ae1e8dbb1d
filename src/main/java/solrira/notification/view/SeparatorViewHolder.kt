/*
 * A plain holder for the inflated separator layout; nothing is bound.
 */
package solrira.notification.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SeparatorViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
