/*
 * View binding for a screen with a confirm button, a progress bar and a RecyclerView under a
 * ConstraintLayout root. bind looks up the three children in that order and builds the binding
 * only when all are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavia.inspectionapp.R;
import com.calretor.view.material.CustomMaterialButton;

public final class TestDriveListBinding implements ViewBinding {
    @NonNull
    public final CustomMaterialButton confirmButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TestDriveListBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomMaterialButton actionButton,
                                @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        // The constructor's actionButton argument becomes the confirmButton field.
        this.confirmButton = actionButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static TestDriveListBinding bind(@NonNull View view) {
        // id always holds the child currently being looked up, so after a failed lookup it still
        // names that child for the error below.
        int id = R.id.buttonConfirm;

        CustomMaterialButton actionButton = (CustomMaterialButton) ViewBindings.findChildViewById(view, R.id.buttonConfirm);
        if (actionButton != null) {
            id = R.id.progressBar;

            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.recyclerView;

                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    return new TestDriveListBinding((ConstraintLayout) view, actionButton, progressBar, recyclerView);
                }
            }
        }

        // Example: the button and progress bar are found but the RecyclerView is not. id was set
        // to R.id.recyclerView before that lookup, so the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
