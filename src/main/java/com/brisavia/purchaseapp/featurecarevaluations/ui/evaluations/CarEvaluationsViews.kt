package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.databinding.GroupStartNewInspectionBinding
import com.brisavia.inspectionapp.databinding.OfflineGroupBinding
import com.brisavia.inspectionapp.databinding.SearchErrorBinding
import com.brisavia.purchaseapp.commonui.view.CustomMaterialLoadingButton
import com.calretor.view.material.CustomMaterialButton
import databinding.FragmentCarEvaluationsBinding
import androidx.lifecycle.SavedStateHandle
import app.base.LiveState

/*
 * The evaluations screen's code reads fragment_car_evaluations' views under these names; the layout (and the
 * binding that CarEvaluationsBindingFunction makes) holds them under its ids.
 */

/** Above the list: the archive confirmation dialog's Compose content. */
val FragmentCarEvaluationsBinding.headerCompose: ComposeView get() = archiveConfirmationDialogView

/** Under the search bar: the sticky archive hint's Compose content. */
val FragmentCarEvaluationsBinding.footerCompose: ComposeView get() = hintView

val FragmentCarEvaluationsBinding.recyclerView: RecyclerView get() = listAppointments

val FragmentCarEvaluationsBinding.searchError: SearchErrorBinding get() = searchEmptyStateView

val GroupStartNewInspectionBinding.button: CustomMaterialLoadingButton get() = actionButton

val OfflineGroupBinding.offlineButton: CustomMaterialButton get() = offlineButtonRetry

/** Keeps [value] under [key] in the view model's saved state. */
fun SavedStateHandle.saveState(key: String, value: Any?) = set(key, value)

/** Sets the screen's state. */
fun <T> LiveState<T>.update(value: T) {
    this.value = value
}
