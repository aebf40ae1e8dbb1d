/*
 * View binding for the toggle question row. bind looks up eight children of a ConstraintLayout
 * root from one id table and passes them to the constructor, which stores them in named fields. A
 * missing child stops the lookup at once with a NullPointerException naming that id's resource.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavia.inspectionapp.R;
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.calretor.view.CustomTextView;

public final class ToggleQuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView labelFour;
    @NonNull
    public final CustomTextView labelOne;
    @NonNull
    public final CustomTextView labelThree;
    @NonNull
    public final CustomTextView labelTwo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final InspectionYesNoView yesNoView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * Argument order follows the id table in bind, not the order the fields are declared in.
     */
    public ToggleQuestionBinding(@NonNull ConstraintLayout rootLayout, @NonNull InspectionYesNoView yesNoView,
                                 @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull LinearLayout container,
                                 @NonNull RecyclerView recyclerView, @NonNull CustomTextView labelOne,
                                 @NonNull CustomTextView labelTwo, @NonNull CustomTextView labelThree,
                                 @NonNull CustomTextView labelFour) {

        this.rootLayout = rootLayout;
        this.yesNoView = yesNoView;
        this.toggleGroup = toggleGroup;
        this.container = container;
        this.recyclerView = recyclerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Binds the toggle question's row (item_inspection_test_drive_binary_toggle): labels one to four are its title,
     * subtitle, the options' header and the options' subtitle.
     */
    @NonNull
    public static ToggleQuestionBinding bind(@NonNull View view) {
        // Table order is fixed: positions 0 to 7 are cast below to the yes/no view, toggle group,
        // LinearLayout, RecyclerView and the four labels. Reordering the ids means reordering the
        // casts too.
        int[] ids = {R.id.btnYesNo, R.id.buttonGroup, R.id.content, R.id.rvContent, R.id.tvTitle, R.id.tvSubtitle,
                R.id.tvHeader, R.id.tvToggleSubtitle};
        View[] views = new View[ids.length];
        // Lookups run in table order, so only the first missing id is reported. For example, if
        // btnYesNo exists but buttonGroup does not, the loop throws at i = 1 and names
        // buttonGroup.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast relies on its id resolving to the expected widget type; a mismatch throws
        // ClassCastException.
        return new ToggleQuestionBinding((ConstraintLayout) view, (InspectionYesNoView) views[0],
                (MaterialButtonToggleGroup) views[1], (LinearLayout) views[2], (RecyclerView) views[3],
                (CustomTextView) views[4], (CustomTextView) views[5], (CustomTextView) views[6], (CustomTextView) views[7]);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
