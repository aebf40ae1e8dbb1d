package app.inspection12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView;
import com.calretor.view.CustomTextView;

/**
 * The binding of the test-drive question row (item_inspection_test_drive_available), written by hand: TestDriveDelegate
 * looks its views up itself and makes it with this constructor, in the order of the views' ids.
 */
public final class ItemTestDriveAvailableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final InspectionYesNoView cbChecked;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final CustomTextView tvSubtitle;
    @NonNull
    public final CustomTextView tvTitle;

    public ItemTestDriveAvailableBinding(@NonNull ConstraintLayout rootView, @NonNull InspectionYesNoView cbChecked,
                                         @NonNull RecyclerView rvContent, @NonNull CustomTextView tvSubtitle,
                                         @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.cbChecked = cbChecked;
        this.rvContent = rvContent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
