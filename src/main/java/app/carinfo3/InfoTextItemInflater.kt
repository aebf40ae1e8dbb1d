/*
 * Inflates the read-only row layout and wraps its root, header and text views in
 * CarInfoTextBinding, which InfoTextItemBinder fills.
 */
package app.carinfo3

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView
import databinding.CarInfoTextBinding

object InfoTextItemInflater : (LayoutInflater, ViewGroup) -> CarInfoTextBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CarInfoTextBinding {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val view = layoutInflater.inflate(R.layout.item_car_info_text, parent, false)

        // Each required child is looked up by ID; a missing one raises a NullPointerException
        // naming that ID.
        val header = ViewBindings.findChildViewById<android.view.View>(view, R.id.carInfoItemHeader) as CustomTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.carInfoItemHeader))
        val text = ViewBindings.findChildViewById<android.view.View>(view, R.id.carInfoItemText) as CustomTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.carInfoItemText))

        // The root must be a ConstraintLayout or this cast throws a ClassCastException.
        return CarInfoTextBinding(
            view as ConstraintLayout,
            header,
            text
        )
    }
}
