/*
 * Wraps a list header row, a frame layout with a single text view, and builds it from the
 * flow_item_header resource. inflate produces the row and hands it to bind, which finds the text
 * view by id and throws if the layout lacks it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.brisavia.inspectionapp.R;
import com.calretor.view.CustomTextView;

public final class FlowItemHeaderBinding implements ViewBinding {
    public final FrameLayout root;
    public final CustomTextView textView;

    public FlowItemHeaderBinding(FrameLayout frameLayout, CustomTextView customTextView) {
        this.root = frameLayout;
        this.textView = customTextView;
    }

    /** Inflates the header row (layout flow_item_header), attached to parent only when attachToParent is set. */
    public static FlowItemHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off returns the row rather than the parent, so the FrameLayout
        // cast in bind targets the header's own root.
        View root = layoutInflater.inflate(R.layout.flow_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlowItemHeaderBinding bind(View rootView) {
        CustomTextView textView = rootView.findViewById(R.id.textView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView)));
        }
        return new FlowItemHeaderBinding((FrameLayout) rootView, textView);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
