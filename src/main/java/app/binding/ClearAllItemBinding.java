/*
 * Wraps the clear-all row, a frame layout holding one text view, and builds it from a layout
 * resource. inflate creates the row and passes it to bind, which looks up the text view by id and
 * fails at once if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.brisavia.inspectionapp.R;
import com.calretor.view.CustomTextView;

public final class ClearAllItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final CustomTextView textView;

    public ClearAllItemBinding(FrameLayout frameLayout, CustomTextView customTextView) {
        this.root = frameLayout;
        this.textView = customTextView;
    }

    /** Inflates the clear-all row (layout clear_all_item), attached to parent only when attachToParent is set. */
    public static ClearAllItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the row itself rather than the parent, so bind always
        // receives the row; attaching is then done by hand.
        View root = layoutInflater.inflate(R.layout.clear_all_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClearAllItemBinding bind(View rootView) {
        CustomTextView textView = rootView.findViewById(R.id.textView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView)));
        }
        return new ClearAllItemBinding((FrameLayout) rootView, textView);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
