/*
 * Holds the three views of the highlight edit layout for view binding: a root ConstraintLayout, a
 * RecyclerView of rows and an action button. The constructor only stores the views it is given,
 * and bind hands the view lookup over to HighlightsEditBinder.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.HighlightsEditBinder;
import com.calretor.view.material.CustomMaterialButton;

/** The highlight edit screen's binding of layout fragment_highlights_edit: HighlightsEditBinder looks its views up. */
public final class FragmentHighlightsEditBinding implements ViewBinding {
  /**
   * Private, so the root is read only through getRoot.
   */
  private final ConstraintLayout rootView;
  public final RecyclerView recyclerView;
  public final CustomMaterialButton actionButton;

  public FragmentHighlightsEditBinding(ConstraintLayout rootView, RecyclerView recyclerView, CustomMaterialButton actionButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @NonNull @Override public ConstraintLayout getRoot() { return rootView; }

  /**
   * HighlightsEditBinder's singleton builds the binding from rootView, and its result is returned
   * unchanged.
   */
  public static FragmentHighlightsEditBinding bind(View rootView) { return HighlightsEditBinder.INSTANCE.invoke(rootView); }
}
