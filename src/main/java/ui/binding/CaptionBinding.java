/*
 * View binding for the caption layout. inflate creates the layout and passes it to bind, which
 * looks up the caption text under the root and wraps both views. A missing child fails at once
 * with that view's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavia.inspectionapp.R;
import com.calretor.view.CustomTextView;

public final class CaptionBinding implements ViewBinding {
    @NonNull
    public final CustomTextView captionText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CaptionBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomTextView captionText) {
        this.rootLayout = rootLayout;
        this.captionText = captionText;
    }

    /** Inflates layout/caption (a ConstraintLayout holding the caption text) into [parent], attached only when asked. */
    @NonNull
    public static CaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root rather than the parent, so bind
        // always receives the ConstraintLayout itself.
        View root = inflater.inflate(R.layout.caption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptionBinding bind(@NonNull View view) {
        CustomTextView captionText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.textViewItemTitle);
        // A missing child raises NullPointerException with the id's full resource name, ending in
        // textViewItemTitle.
        if (captionText == null) {
            String resourceName = view.getResources().getResourceName(R.id.textViewItemTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the given view to be the layout's ConstraintLayout root; any other
        // root type throws ClassCastException.
        return new CaptionBinding((ConstraintLayout) view, captionText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
