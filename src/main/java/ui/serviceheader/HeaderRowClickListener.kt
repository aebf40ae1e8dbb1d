package ui.serviceheader

import android.view.View
import com.brisavia.purchaseapp.featureevaluationservice.api.service.ServiceItem

/**
 * Forwards a row click to ImageCallbacks and then clears the header's stored validation result.
 */
internal class HeaderRowClickListener(
    private val holder: HeaderRowViewHolder,
    private val header: ServiceItem.HeaderRow
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.delegate.onImageEvent(header)
        header.validationResult = null
    }
}
