/*
 * View binding for a header row. bind looks up a yes/no view and then a caption text under a
 * ConstraintLayout root. It throws NullPointerException naming the first id it cannot find. There
 * is no inflate factory, so the layout must be inflated elsewhere.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavia.inspectionapp.R;
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView;
import com.calretor.view.CustomTextView;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final CustomTextView captionText;
    @NonNull
    public final InspectionYesNoView yesNoView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public HeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull InspectionYesNoView yesNoView,
                         @NonNull CustomTextView captionText) {

        this.rootLayout = rootLayout;
        this.yesNoView = yesNoView;
        this.captionText = captionText;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view) {
        InspectionYesNoView yesNoView = (InspectionYesNoView) ViewBindings.findChildViewById(view, R.id.testDriveYesNoButton);
        // The yes/no view is checked first, so when both children are missing the error names
        // testDriveYesNoButton.
        if (yesNoView != null) {
            // id is only used to name the caption in the error message below.
            int id = R.id.yesNoCaption;

            CustomTextView captionText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.yesNoCaption);
            if (captionText != null) {
                // The root is cast to ConstraintLayout, so bind must receive the layout's root
                // view.
                return new HeaderBinding((ConstraintLayout) view, yesNoView, captionText);
            }

            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        String resourceName = view.getResources().getResourceName(R.id.testDriveYesNoButton);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
