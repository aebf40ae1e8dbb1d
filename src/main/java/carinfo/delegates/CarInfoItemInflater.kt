/*
 * Inflates the text row layout and builds CarInfoItemBinding from its root and two text views. It
 * looks the views up in order and reports the first one that is missing.
 */
package carinfo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView
import databinding.CarInfoItemBinding

object CarInfoItemInflater : (LayoutInflater, ViewGroup) -> CarInfoItemBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): CarInfoItemBinding {
        val view = layoutInflater.inflate(R.layout.item_car_info_text_pi, viewGroup, false)
        // id of the view reported when it is missing
        var missingId = R.id.carInfoItemHeader
        val carInfoItemHeader = ViewBindings.findChildViewById<CustomTextView>(view, R.id.carInfoItemHeader)
        if (carInfoItemHeader != null) {
            // The header was found, so from here on a failure can only come from the value text
            // view.
            missingId = R.id.carInfoItemText
            val carInfoItemText = ViewBindings.findChildViewById<CustomTextView>(view, R.id.carInfoItemText)
            if (carInfoItemText != null) {
                return CarInfoItemBinding(view as ConstraintLayout, carInfoItemHeader, carInfoItemText)
            }
        }
        // Reached when either lookup returned null. missingId names the header if the first lookup
        // failed, and the value view otherwise.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
