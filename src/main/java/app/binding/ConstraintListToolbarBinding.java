/*
 * Bundles the views of a list screen with a toolbar: the constraint-layout root plus a material
 * button, a recycler list, a toolbar and a text view. Nothing is looked up or checked here; the
 * constructor keeps whatever references it receives, and getRoot returns the root as the view to
 * attach.
 */
package app.binding;

import android.view.View;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calretor.view.CustomTextView;
import com.calretor.view.material.CustomMaterialButton;

public final class ConstraintListToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomMaterialButton button;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final CustomTextView textView;

    public ConstraintListToolbarBinding(ConstraintLayout constraintLayout, CustomMaterialButton customMaterialButton, RecyclerView recyclerView, Toolbar toolbar, CustomTextView customTextView) {
        this.root = constraintLayout;
        this.button = customMaterialButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textView = customTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
