package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.calretor.view.CustomTextView;

/**
 * View binding for a frame holding one text view; getRoot returns the frame, not the text view.
 */
public final class ClearAllItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final CustomTextView textView;

    public ClearAllItemBinding(FrameLayout frameLayout, CustomTextView customTextView) {
        this.root = frameLayout;
        this.textView = customTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
