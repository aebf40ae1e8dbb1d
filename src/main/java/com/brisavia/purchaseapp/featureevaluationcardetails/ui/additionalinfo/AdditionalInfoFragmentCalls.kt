package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import additionalinfo.LoadParamsTask
import app.base.BaseViewModel
import app.base.UiMarker
import app.inspection5.AdditionalInfoSaveParams
import app.vin.VinAnalyticsTracker
import analytics2.EventSender
import androidx.lifecycle.LiveData
import app.flowmodel.FlowModel
import cardetails.state.AdditionalInfoValidationItem
import org.koin.core.context.GlobalContext
import ui.items.Item

/** The car-details additional-info page's names for its view model, store and rows. */

/** The page's view model. */
internal typealias AdditionalInfoViewModel = CarDetailsAdditionalInfoViewModel

/** Stores the page's rows for the inspection (locally, on the use cases' executor) when the page is left. */
internal typealias AdditionalInfoStore = LoadParamsTask

internal fun AdditionalInfoStore.save(snapshot: AdditionalInfoSaveParams) = execute(snapshot)

/** The page's store, from the app's Koin graph. */
internal val CarDetailsAdditionalInfoViewModel.storage: AdditionalInfoStore get() = GlobalContext.get().get()

/** The rows to store: the ones shown, with the edits made since. */
internal fun CarDetailsAdditionalInfoViewModel.toStoredItems(items: List<Item>): List<AdditionalInfoValidationItem> =
    mergeUpdatedItems(items)

/** The state shown. */
internal val BaseViewModel<UiMarker>.safeLiveState: LiveData<UiMarker> get() = liveState

/** Whether the row is shown. */
internal fun Item.isShowInUi(): Boolean = showInUi

/** The page's event sender. */
internal val VinAnalyticsTracker.tracker: EventSender get() = analytics

internal fun EventSender.logEvent(name: String, params: HashMap<String, String>) = track(name, params)


/** The choice made in the flow screen's step. */
internal val FlowModel.SingleFlowModel.nestedModel: FlowModel? get() = value

/** The selection row's options. */
internal val Item.SingleSelectionListItem.singleSelectionList: List<Item.ValidationOnlyItem> get() = list

/**
 * The selection row with the option [currentSelected] chosen. The row has no flag of its own for a choice still to be
 * made ([invalidSelection]): its validation tells that on confirm.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Item.SingleSelectionListItem.copy(currentSelected: Int = selectedItemIndex, invalidSelection: Boolean) =
    copy(selectedItemIndex = currentSelected)

internal fun Item.SingleSelectionListItem.copy(currentSelected: Int) = copy(selectedItemIndex = currentSelected)

/** The document row's pictures. */
internal val Item.DocumentListItem.documents: ArrayList<Item.FilePathItem> get() = list

