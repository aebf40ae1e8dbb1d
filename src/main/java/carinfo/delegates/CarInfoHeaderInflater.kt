/*
 * Inflates the header row layout without attaching it to the parent and wraps it in
 * CarInfoHeaderBinding. It fails at once when the layout lacks its text view.
 */
package carinfo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView
import databinding.CarInfoHeaderBinding

object CarInfoHeaderInflater : (LayoutInflater, ViewGroup) -> CarInfoHeaderBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): CarInfoHeaderBinding =
        layoutInflater.inflate(R.layout.item_car_info_header_pi, viewGroup, false).let {
            val textViewInfoHeader = ViewBindings.findChildViewById<CustomTextView>(it, R.id.textViewInfoHeader)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + it.resources.getResourceName(R.id.textViewInfoHeader)
                )
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            CarInfoHeaderBinding(it as ConstraintLayout, textViewInfoHeader)
        }

}
