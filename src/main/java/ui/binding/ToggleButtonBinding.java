/*
 * View binding whose root is the inflated button itself, so getRoot returns the
 * CustomMaterialButton type rather than a plain View.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavia.inspectionapp.R;
import com.calretor.view.material.CustomMaterialButton;

public final class ToggleButtonBinding implements ViewBinding {
    @NonNull
    public final CustomMaterialButton button;

    public ToggleButtonBinding(@NonNull CustomMaterialButton button) {
        this.button = button;
    }

    /** Inflates one option button of a toggle question (item_toggle_button). */
    @NonNull
    public static ToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the button is attached nowhere and gets no parent layout params; the
        // cast requires the layout's root to be a CustomMaterialButton.
        return new ToggleButtonBinding((CustomMaterialButton) inflater.inflate(R.layout.item_toggle_button, null, false));
    }

    @Override
    @NonNull
    public CustomMaterialButton getRoot() {
        return button;
    }
}
