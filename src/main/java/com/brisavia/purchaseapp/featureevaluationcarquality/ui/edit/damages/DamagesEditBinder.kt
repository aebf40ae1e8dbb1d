/*
 * Builds a FragmentDamagesEditBinding from an inflated root view. It looks up the required
 * children in a fixed order: action button, then card container, then recycler view. The first
 * missing child stops the lookup with a NullPointerException that gives that view's resource name.
 * When all three are present, it wraps the root and two of the children in the binding.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentDamagesEditBinding
import com.calretor.view.material.CustomMaterialButton

object DamagesEditBinder : (View) -> FragmentDamagesEditBinding{
    override fun invoke(view: View): FragmentDamagesEditBinding {
        // Holds the id of the lookup in progress, so each throw reports the view that was actually
        // missing.
        var id: Int
        view.let {
            id = R.id.actionButton
            val actionButton = ViewBindings.findChildViewById<CustomMaterialButton>(it, id)
            if (actionButton != null) {
                id = R.id.cardViewContainer
                val cardView = ViewBindings.findChildViewById<CardView>(it, id)
                if (cardView != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(it, id)
                    if (recyclerView != null) {
                        // The root must be a ConstraintLayout or this cast throws
                        // ClassCastException; cardViewContainer only has to exist and is not kept
                        // in the binding.
                        return FragmentDamagesEditBinding(
                            it as ConstraintLayout,
                            recyclerView,
                            actionButton
                        )
                    } else {
                        throw NullPointerException("Missing required view with ID: "
                            .plus(it.resources.getResourceName(id)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: "
                        .plus(it.resources.getResourceName(id)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: "
                    .plus(it.resources.getResourceName(id)))
            }
        }
    }


}
