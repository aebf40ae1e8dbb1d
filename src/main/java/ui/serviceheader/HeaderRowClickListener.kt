/*
 * Passes a row click to ImageCallbacks and only afterwards clears the item's validation result, so
 * the callback still sees that result.
 */
package ui.serviceheader

import android.view.View
import inspection3.ServiceItem

internal class HeaderRowClickListener(
    private val holder: HeaderRowViewHolder,
    private val header: ServiceItem.RowSelectItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.delegate.onImageEvent(header)
        header.validationResult = null
    }
}
