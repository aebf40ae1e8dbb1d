/*
 * Inflates the edit row layout without attaching it and builds TextInputItemBinding from its root
 * and the edit field. It throws when the edit field is absent.
 */
package carinfo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.brisavia.inspectionapp.R
import com.google.android.material.textfield.TextInputEditText
import com.calretor.view.CustomTextInputLayout
import databinding.TextInputItemBinding

object TextInputItemInflater : (LayoutInflater, ViewGroup) -> TextInputItemBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup): TextInputItemBinding =
        p1.inflate(R.layout.item_car_info_edit_pi, p2, false).let {
            val editText = ViewBindings.findChildViewById<TextInputEditText>(it, R.id.editText)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + it.resources.getResourceName(R.id.editText)
                )
            // the root view is the input layout itself
            val inputLayout = it as CustomTextInputLayout
            // inputLayout fills two argument positions, so the binding refers to the same view in
            // both. A root that is not a CustomTextInputLayout throws ClassCastException at the
            // cast above.
            TextInputItemBinding(inputLayout, editText, inputLayout)
        }

}
