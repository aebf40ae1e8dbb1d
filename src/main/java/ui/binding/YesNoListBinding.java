/*
 * View binding for a yes/no question with a list: a ConstraintLayout root holding a yes/no view, a
 * RecyclerView, and title and caption texts. No factory looks these up, so callers pass all five
 * views to the constructor, whose parameter order differs from the field order.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView;
import com.calretor.view.CustomTextView;

public final class YesNoListBinding implements ViewBinding {
    @NonNull
    public final CustomTextView captionText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final InspectionYesNoView yesNoView;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public YesNoListBinding(@NonNull ConstraintLayout rootLayout, @NonNull InspectionYesNoView yesNoView,
                            @NonNull RecyclerView recyclerView, @NonNull CustomTextView titleText,
                            @NonNull CustomTextView captionText) {

        this.rootLayout = rootLayout;
        this.yesNoView = yesNoView;
        this.recyclerView = recyclerView;
        // titleText and captionText share one type, so swapping the last two constructor arguments
        // still compiles but binds them swapped.
        this.titleText = titleText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
