/*
 * Builds a FragmentCarEvaluationsBinding from an inflated root by resolving each child it needs,
 * going into four nested groups and wrapping each group in its own binding before the outer
 * binding is built. Every required child follows one pattern: a null result goes to missingView,
 * which never returns, so later code sees only non-null views. An absent view throws
 * NullPointerException naming its resource, while a group or root of the wrong class throws
 * ClassCastException at its cast. Nothing is kept between calls.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.CustomMaterialLoadingButton
import com.brisavia.purchaseapp.commonui.view.EvaSearchView
import com.brisavia.purchaseapp.featurecarevaluations.databinding.EmptyInspectionsBinding
import com.brisavia.purchaseapp.featurecarevaluations.databinding.FragmentCarEvaluationsBinding
import com.brisavia.purchaseapp.featurecarevaluations.databinding.GroupStartNewInspectionBinding
import com.brisavia.purchaseapp.featurecarevaluations.databinding.OfflineGroupBinding
import com.brisavia.purchaseapp.featurecarevaluations.databinding.SearchErrorBinding
import com.calretor.view.CustomTextView
import com.calretor.view.material.CustomMaterialButton

/**
 * Binds a fragment_car_evaluations layout to its [FragmentCarEvaluationsBinding],
 * failing with the resource name of the first required view that is missing.
 */
object CarEvaluationsBindingFunction : (View) -> FragmentCarEvaluationsBinding {
    /**
     * Checks run in source order, so only the first absent view is reported, and fixing it may
     * reveal the next one.
     */
    override fun invoke(view: View): FragmentCarEvaluationsBinding {
        val archiveConfirmationDialogView = c2.a_2.b<ComposeView>(view, R.id.archiveConfirmationDialogView)
            ?: missingView(view, R.id.archiveConfirmationDialogView)

        val emptyInspectionsView = c2.a_2.b<View>(view, R.id.emptyInspectionsGroup)
            ?: missingView(view, R.id.emptyInspectionsGroup)
        // Checked only for presence, because EmptyInspectionsBinding is built from the root alone,
        // so this title is required but not kept.
        if (c2.a_2.b<CustomTextView>(emptyInspectionsView, R.id.emptyFilterTitle) == null) {
            missingView(emptyInspectionsView, R.id.emptyFilterTitle)
        }
        // The cast sits between the two presence checks, so a group that is not a ConstraintLayout
        // fails with ClassCastException only after its title has been found.
        val emptyInspectionsRoot = emptyInspectionsView as ConstraintLayout
        if (c2.a_2.b<ImageView>(emptyInspectionsView, R.id.errorIcon) == null) {
            missingView(emptyInspectionsView, R.id.errorIcon)
        }
        val emptyInspectionsGroup = EmptyInspectionsBinding(emptyInspectionsRoot)

        val startNewInspectionView = c2.a_2.b<View>(view, R.id.groupStartNewInspection)
            ?: missingView(view, R.id.groupStartNewInspection)
        val actionButton = c2.a_2.b<CustomMaterialLoadingButton>(startNewInspectionView, R.id.actionButton)
            ?: missingView(startNewInspectionView, R.id.actionButton)
        val groupStartNewInspection =
            GroupStartNewInspectionBinding(startNewInspectionView as CardView, actionButton)

        val hintView = c2.a_2.b<ComposeView>(view, R.id.hintView)
            ?: missingView(view, R.id.hintView)
        val listAppointments = c2.a_2.b<RecyclerView>(view, R.id.listAppointments)
            ?: missingView(view, R.id.listAppointments)

        val offlineView = c2.a_2.b<View>(view, R.id.offlineGroup)
            ?: missingView(view, R.id.offlineGroup)
        val offlineButtonRetry = c2.a_2.b<CustomMaterialButton>(offlineView, R.id.offlineButtonRetry)
            ?: missingView(offlineView, R.id.offlineButtonRetry)
        // The cast comes after the retry button is resolved, so a missing button is reported
        // before a wrong group class.
        val offlineRoot = offlineView as ConstraintLayout
        val offlineIcon = c2.a_2.b<ImageView>(offlineView, R.id.offlineIcon)
            ?: missingView(offlineView, R.id.offlineIcon)
        val offlineTitle = c2.a_2.b<CustomTextView>(offlineView, R.id.offlineTitle)
            ?: missingView(offlineView, R.id.offlineTitle)
        // Arguments are positional, and the icon, root, title, retry order here matches the one
        // used for SearchErrorBinding below.
        val offlineGroup = OfflineGroupBinding(offlineIcon, offlineRoot, offlineTitle, offlineButtonRetry)

        val searchEmptyStateView = c2.a_2.b<View>(view, R.id.searchEmptyStateView)
            ?: missingView(view, R.id.searchEmptyStateView)
        val searchButtonRetry = c2.a_2.b<CustomMaterialButton>(searchEmptyStateView, R.id.searchButtonRetry)
            ?: missingView(searchEmptyStateView, R.id.searchButtonRetry)
        val searchErrorRoot = searchEmptyStateView as ConstraintLayout
        val searchIcon = c2.a_2.b<ImageView>(searchEmptyStateView, R.id.searchIcon)
            ?: missingView(searchEmptyStateView, R.id.searchIcon)
        val searchTitle = c2.a_2.b<CustomTextView>(searchEmptyStateView, R.id.searchTitle)
            ?: missingView(searchEmptyStateView, R.id.searchTitle)
        val searchError = SearchErrorBinding(searchIcon, searchErrorRoot, searchTitle, searchButtonRetry)

        val searchView = c2.a_2.b<EvaSearchView>(view, R.id.searchView)
            ?: missingView(view, R.id.searchView)
        val swipeRefreshLayout = c2.a_2.b<SwipeRefreshLayout>(view, R.id.swipeRefreshLayout)
            ?: missingView(view, R.id.swipeRefreshLayout)

        // The root is cast last, after every child has been resolved, so a root that is not a
        // ConstraintLayout fails only here.
        return FragmentCarEvaluationsBinding(
            view as ConstraintLayout,
            archiveConfirmationDialogView,
            emptyInspectionsGroup,
            groupStartNewInspection,
            hintView,
            listAppointments,
            offlineGroup,
            searchError,
            searchView,
            swipeRefreshLayout,
        )
    }

    /**
     * Declared to return Nothing so it can sit on the right of each elvis, letting the compiler
     * treat the left side as non-null.
     */
    private fun missingView(parent: View, id: Int): Nothing {
        // getResourceName throws Resources.NotFoundException for an id unknown to these resources,
        // which would replace the intended exception.
        val resourceName = parent.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
