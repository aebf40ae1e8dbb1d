/*
 * View binding holding a ConstraintLayout root with an action button and an
 * InspectionTextFieldView. It has no inflate or bind factory, so callers build it through the
 * constructor with views they have already found.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView;
import com.calretor.view.material.CustomMaterialButton;

public final class ButtonTextFieldBinding implements ViewBinding {
    @NonNull
    public final CustomMaterialButton actionButton;
    @NonNull
    public final InspectionTextFieldView textField;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ButtonTextFieldBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomMaterialButton actionButton,
                                  @NonNull InspectionTextFieldView inspectionLicenceNumberField) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        // The constructor's third argument is stored as textField.
        this.textField = inspectionLicenceNumberField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
