/*
 * Reads the holder's binding adapter position when the click happens, not when the row is bound.
 */
package app.inspection11

import android.view.View

class ViewHolderClickListener(private val holder: InspectionViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.listener?.onItemClicked(holder.bindingAdapterPosition)
    }
}
