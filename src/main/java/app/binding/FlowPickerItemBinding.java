/*
 * Binds a picker row with a checkbox and a title inside a constraint layout, inflating the
 * item_picker_multi_cancelable resource without attaching it to the parent. Both child views are
 * required; the first one found missing is named in the thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavia.inspectionapp.R;
import com.calretor.view.CustomCheckBox;
import com.calretor.view.CustomTextView;

public final class FlowPickerItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomCheckBox cbChecked;
    public final CustomTextView tvTitle;

    public FlowPickerItemBinding(ConstraintLayout constraintLayout, CustomCheckBox customCheckBox, CustomTextView customTextView) {
        this.root = constraintLayout;
        this.cbChecked = customCheckBox;
        this.tvTitle = customTextView;
    }

    public static FlowPickerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_picker_multi_cancelable, viewGroup, false);
        // i records which id to report: cbChecked when the checkbox is absent, otherwise tvTitle,
        // which only ends in the throw when the title lookup returns null. For example, a layout
        // with the checkbox but no title throws naming tvTitle.
        int i;
        View checkedView = ViewBindings.findChildViewById(inflate, R.id.cbChecked);
        if (checkedView != null) {
            i = R.id.tvTitle;
            View titleView = ViewBindings.findChildViewById(inflate, R.id.tvTitle);
            if (titleView != null) {
                return new FlowPickerItemBinding((ConstraintLayout) inflate, (CustomCheckBox) checkedView, (CustomTextView) titleView);
            }
        } else {
            i = R.id.cbChecked;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
