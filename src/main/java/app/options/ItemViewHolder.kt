/*
 * Pairs a row view with the listener that receives item selections.
 */
package app.options

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View, val listener: EditItemListener) : RecyclerView.ViewHolder(view)
