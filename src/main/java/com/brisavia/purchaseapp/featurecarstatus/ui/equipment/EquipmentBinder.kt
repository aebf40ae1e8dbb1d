/*
 * Builds the view binding for the equipment status layout by hand. Each required child is looked
 * up in a fixed order, and the error view's own children are searched inside that view rather than
 * under the root. The found views first form the inner error binding, and then the outer layout
 * binding. Each exception message carries the resource name of the missing ID, so a layout
 * mismatch shows exactly which view is absent.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecarstatus.databinding.EquipmentButtonBinding
import com.brisavia.purchaseapp.featurecarstatus.databinding.LayoutStatusEquipmentBinding
import com.calretor.view.CustomTextView
import com.calretor.view.material.CustomMaterialButton

// Binds the equipment status layout, failing on the first required view that is missing.
object EquipmentBinder : (View) -> LayoutStatusEquipmentBinding {

    /**
     * The checks run in this order: actionButton, confirmContainer, dataGroup,
     * equipmentsErrorView, errorIcon, errorTitle and recyclerView. The first null decides which
     * exception is thrown. For example, a layout missing both dataGroup and recyclerView reports
     * dataGroup.
     */
    override fun invoke(root: View): LayoutStatusEquipmentBinding {
        val rootView = root
        val actionButton = ViewBindings.findChildViewById<CustomMaterialButton>(rootView, R.id.actionButton)
        if (actionButton != null) {
            // confirmContainer must exist even though it is never passed into the returned
            // binding, so removing it from the layout still throws here.
            val confirmContainer = ViewBindings.findChildViewById<CardView>(rootView, R.id.confirmContainer)
            if (confirmContainer != null) {
                val dataGroup = ViewBindings.findChildViewById<Group>(rootView, R.id.dataGroup)
                if (dataGroup != null) {
                    val equipmentsErrorView = ViewBindings.findChildViewById<View>(rootView, R.id.equipmentsErrorView)
                    if (equipmentsErrorView != null) {
                        // This lookup runs under equipmentsErrorView rather than the root, so
                        // errorIcon and errorTitle must sit inside that view.
                        val errorIcon = ViewBindings.findChildViewById<ImageView>(equipmentsErrorView, R.id.errorIcon)
                        if (errorIcon != null) {
                            val errorTitle = ViewBindings.findChildViewById<CustomTextView>(equipmentsErrorView, R.id.errorTitle)
                            if (errorTitle != null) {
                                // The cast throws ClassCastException if equipmentsErrorView is not
                                // a ConstraintLayout.
                                val errorView = EquipmentButtonBinding(equipmentsErrorView as ConstraintLayout, errorIcon, errorTitle, 0)
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerView)
                                if (recyclerView != null) {
                                    // The root must also be a ConstraintLayout, or this cast
                                    // throws.
                                    return LayoutStatusEquipmentBinding(rootView as ConstraintLayout, actionButton, dataGroup, errorView, recyclerView)
                                }
                                // Each failure branch reads resources from the same view its
                                // lookup ran on, the root here and the error view for its two
                                // children.
                                val missingId = R.id.recyclerView
                                val missingName = rootView.resources.getResourceName(missingId)
                                throw NullPointerException("Missing required view with ID: $missingName")
                            }
                            val missingId = R.id.errorTitle
                            val missingName = equipmentsErrorView.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: $missingName")
                        }
                        val missingId = R.id.errorIcon
                        val missingName = equipmentsErrorView.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $missingName")
                    }
                    val missingId = R.id.equipmentsErrorView
                    val missingName = rootView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $missingName")
                }
                val missingId = R.id.dataGroup
                val missingName = rootView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }
            val missingId = R.id.confirmContainer
            val missingName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
        val missingId = R.id.actionButton
        val missingName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }
}
