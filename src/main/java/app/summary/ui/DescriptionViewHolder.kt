/*
 * Plain holder for the description row; the delegate reads its itemView directly.
 */
package app.summary.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view)
