package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.calretor.view.CustomTextView;

/**
 * Binding for a header frame with a single text view; getRoot hands back the frame itself.
 */
public final class FlowItemHeaderBinding implements ViewBinding {
    public final FrameLayout root;
    public final CustomTextView textView;

    public FlowItemHeaderBinding(FrameLayout frameLayout, CustomTextView customTextView) {
        this.root = frameLayout;
        this.textView = customTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
