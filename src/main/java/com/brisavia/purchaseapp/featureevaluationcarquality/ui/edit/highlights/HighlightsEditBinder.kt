/*
 * Binds an inflated highlights-edit layout by finding its action button, card container and
 * recycler view in that order, then builds the generated binding from them.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentHighlightsEditBinding
import com.calretor.view.material.CustomMaterialButton

object HighlightsEditBinder : (View) -> FragmentHighlightsEditBinding {

  override fun invoke(value: View): FragmentHighlightsEditBinding {
    // id always holds the view currently being checked, so a failed lookup names the first missing
    // view. For example, a missing card container leaves id at R.id.cardViewContainer.
    var id = R.id.actionButton
    val actionButton = ViewBindings.findChildViewById<View>(value, R.id.actionButton) as CustomMaterialButton?
    if (actionButton != null) {
      id = R.id.cardViewContainer
      // The card container is only checked for presence and is not passed to the binding.
      if (ViewBindings.findChildViewById<View>(value, R.id.cardViewContainer) as CardView? != null) {
        id = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById<View>(value, R.id.recyclerView) as RecyclerView?
        if (recyclerView != null) {
          // The root must be a ConstraintLayout, otherwise this cast throws.
          return FragmentHighlightsEditBinding(value as ConstraintLayout, recyclerView, actionButton)
        }
      }
    }
    val resourceName = value.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".concat(resourceName))
  }
}
