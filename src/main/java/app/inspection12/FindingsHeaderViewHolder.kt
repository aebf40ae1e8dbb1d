/*
 * Wraps an inflated findings header row; it exposes no child views.
 */
package app.inspection12

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FindingsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
