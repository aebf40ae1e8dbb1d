/*
 * Inflates the check row layout without attaching it and builds CheckItemBinding from the root and
 * the title view. It checks the two child views in order before building the binding.
 */
package carinfo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView
import databinding.CheckItemBinding

object CheckViewInflater : (LayoutInflater, ViewGroup) -> CheckItemBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup): CheckItemBinding {
        val view = p1.inflate(R.layout.item_check_view_pi, p2, false)
        // id of the view reported when it is missing
        var missingId = R.id.checkImageView
        // the image only has to be present, the binding does not keep it
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.checkImageView) != null) {
            // The image is present, so a later failure can only mean the title view is absent.
            missingId = R.id.titleTextView
            val titleTextView = ViewBindings.findChildViewById<CustomTextView>(view, R.id.titleTextView)
            if (titleTextView != null) {
                // The root is cast to ConstraintLayout; a different root type throws
                // ClassCastException.
                return CheckItemBinding(view as ConstraintLayout, titleTextView)
            }
        }
        // Reached when either lookup failed. The message names whichever id missingId holds, for
        // example the image id when the image lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
