/*
 * Inflates the editable row layout and wraps its root and edit field in CarInfoEditBinding, which
 * EditTextItemBinder fills.
 */
package app.carinfo3

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brisavia.inspectionapp.R
import com.google.android.material.textfield.TextInputEditText
import com.calretor.view.CustomTextInputLayout
import databinding.CarInfoEditBinding

object EditTextItemInflater : (LayoutInflater, ViewGroup) -> CarInfoEditBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CarInfoEditBinding {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val view = layoutInflater.inflate(R.layout.item_car_info_edit, parent, false)

        // Fails fast with a NullPointerException naming the missing ID if the layout lacks the
        // editText child.
        val textInputEditText = ViewBindings.findChildViewById<android.view.View>(view, R.id.editText) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.editText))

        // The root must be a CustomTextInputLayout or this cast throws.
        return CarInfoEditBinding(
            view as CustomTextInputLayout,
            textInputEditText,
            view
        )
    }
}
