package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calretor.view.CustomTextView;

/**
 * Holds a single caption text under a ConstraintLayout root.
 */
public final class CaptionBinding implements ViewBinding {
    @NonNull
    public final CustomTextView captionText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CaptionBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomTextView captionText) {
        this.rootLayout = rootLayout;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
