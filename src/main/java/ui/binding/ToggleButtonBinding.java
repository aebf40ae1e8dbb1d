package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.view.material.CustomMaterialButton;

/**
 * Has no separate container. The button itself is the root view.
 */
public final class ToggleButtonBinding implements ViewBinding {
    @NonNull
    public final CustomMaterialButton button;

    public ToggleButtonBinding(@NonNull CustomMaterialButton button) {
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return button;
    }
}
