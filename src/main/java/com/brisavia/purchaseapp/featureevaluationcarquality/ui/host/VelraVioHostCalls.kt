package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.buildyear.EvaluationItemListener
import app.inspection.ConfirmNonSavedDataDeps
import app.inspection.showDialog
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import solrira.nonsaveddata.NonSavedDataScreen
import velravio.ProgressPresenter

/*
 * Members that the car-quality host calls under other names than their classes declare.
 */

/** The session's inspection and user. */
internal fun EvaluationSessionStorage.getEvaluationParams() = getSessionParams()

/** The binding of the fragment's current view, or null when it has none. */
internal fun <T : ViewBinding> FragmentBindingDelegate<T>.bindingOrNull(): T? = getBinding()

/** Puts the host's pages into the strip. */
internal fun ProgressPresenter.updateItems(list: List<EvaluationItem>) = updateItems(progressData = list)

/** Hands the chosen page on as a tap on it would. */
internal fun EvaluationItemListener.onProgress(progressData: EvaluationItem, position: Int?) = onItemSelected(progressData, position)

/** The non-saved-data dialog for [currentScreen]; [onConfirm] runs when the user goes on. */
internal operator fun ConfirmNonSavedDataDeps.invoke(
    context: Context,
    params: ConfirmNonSavedDataParams,
    currentScreen: NonSavedDataScreen?,
    onConfirm: () -> Unit
) = showDialog(context, params, currentScreen, onConfirm)
