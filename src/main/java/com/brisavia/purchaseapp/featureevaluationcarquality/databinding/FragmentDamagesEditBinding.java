/*
 * Holds the three views of the damage edit layout for view binding: a root ConstraintLayout, a
 * RecyclerView and an action button. The constructor only stores the views it is given, and bind
 * hands the view lookup over to DamagesEditBinder.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages.DamagesEditBinder;
import com.calretor.view.material.CustomMaterialButton;

/** The damage edit screen's binding of layout fragment_damages_edit: DamagesEditBinder looks its views up. */
public final class FragmentDamagesEditBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;
  public final RecyclerView recyclerView;
  public final CustomMaterialButton actionButton;

  public FragmentDamagesEditBinding(ConstraintLayout rootView, RecyclerView recyclerView, CustomMaterialButton actionButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @NonNull @Override public ConstraintLayout getRoot() { return rootView; }

  /**
   * The binder's singleton builds the binding from rootView, and its result is returned unchanged.
   */
  public static FragmentDamagesEditBinding bind(View rootView) { return DamagesEditBinder.INSTANCE.invoke(rootView); }
}
