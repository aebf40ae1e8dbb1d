/*
 * Holds the views of a search screen built on a coordinator layout: a recycler list, a search
 * view, a toolbar, a text view and two linear layouts. It only keeps the references passed in, and
 * getRoot returns the coordinator root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisavia.purchaseapp.commonui.view.EvaSearchView;
import com.calretor.view.CustomTextView;

public final class CoordinatorSearchBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final EvaSearchView searchView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final Toolbar toolbar;
    public final CustomTextView textView;

    /**
     * Argument order differs from field order: the two linear layouts come last, the first
     * becoming firstLayout and the second secondLayout.
     */
    public CoordinatorSearchBinding(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, EvaSearchView evaSearchView, Toolbar toolbar, CustomTextView customTextView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.root = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.searchView = evaSearchView;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.toolbar = toolbar;
        this.textView = customTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
