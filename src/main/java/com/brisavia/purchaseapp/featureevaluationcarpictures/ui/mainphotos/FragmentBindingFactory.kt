/*
 * Builds the grid fragment's view binding from an inflated root by looking up the confirm button,
 * the confirm card and the recycler view in that order, and throws an exception naming the first
 * one that is absent. The card is only checked for presence. The binding receives the root cast to
 * ConstraintLayout, the recycler view and the button.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationcarpictures.databinding.FragmentElbeVoGridBinding
import com.calretor.view.material.CustomMaterialButton

object FragmentBindingFactory : Function1<View, FragmentElbeVoGridBinding> {

    override fun invoke(view: View): FragmentElbeVoGridBinding {
        // id of the view that is checked last, reported when it is missing
        var missingId = R.id.buttonConfirm
        return ViewBindings.findChildViewById<CustomMaterialButton>(view, R.id.buttonConfirm)
            ?.let {
                // Set before each lookup, so if the button exists but the card does not, the
                // exception names groupConfirm.
                missingId = R.id.groupConfirm
                if (ViewBindings.findChildViewById<CardView>(view, R.id.groupConfirm) != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                    if (recyclerView != null) {
                        return@let FragmentElbeVoGridBinding(view as ConstraintLayout, recyclerView, it)
                    }
                }
                return@let null
            }
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
