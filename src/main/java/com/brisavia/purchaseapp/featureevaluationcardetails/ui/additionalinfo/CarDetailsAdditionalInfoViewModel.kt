/*
 * Drives the additional-info screen of one inspection: it streams stored data into the screen,
 * keeps user edits by translation key and merges them into saves. init hands this view model to
 * the action handler as callbacks, which createItemsState uses to reach showItems. Confirming
 * first runs the validator: a valid list is confirmed and the screen closes, otherwise a
 * ValidationErrorState is published. Commands reach the handler only once liveState holds a value.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import additionalinfo.ui.AdditionalInfoContract
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.eligibility.SuspendingFlagChecker
import app.inspection5.AdditionalInfoSaveParams
import app.inspection5.CarDetailsAdditionalInfoParams
import app.util3.EvaluationParams
import app.vin.VinAnalyticsTracker
import cardetails.navigation.CarDetailsNavParams
import cardetails.state.CarDetailsAdditionalInfoDateState as AdditionalInfoDateState
import cardetails.state.AdditionalInfoValidationItem
import cardetails.state.CarDetailsAdditionalInfoValidationState as AdditionalInfoValidationState
import overview.navigation.OverviewItemNavParams
import ui.items.Item
import additionalinfo.ui.ItemSubmitAction
import additionalinfo.ui.ItemViewModelMapper

class CarDetailsAdditionalInfoViewModel(
    val evaluationParams: EvaluationParams,
    useCase: ObservableUseCase<CarDetailsAdditionalInfoParams, AdditionalInfoDateState>,
    private val localSaveUseCase: ExecutorTask<AdditionalInfoSaveParams>,
    private val confirmUseCase: ExecutorTask<AdditionalInfoSaveParams>,
    val localNavigatorUseCase: ExecutorTask<CarDetailsNavParams>,
    val globalNavigatorUseCase: ExecutorTask<OverviewItemNavParams>,
    val stateMapper: StateMapper<AdditionalInfoDateState, AdditionalInfoViewState>,
    private val stateReducer: AdditionalInfoActionHandler,
    private val validatorUseCase: ObservableUseCase<AdditionalInfoSaveParams, AdditionalInfoValidationState>,
    private val validationStateMapper: AdditionalInfoModule,
    val electricCarHelper: SuspendingFlagChecker,
    val analyticsTracker: VinAnalyticsTracker,
) : BaseViewModel<UiMarker>(), AdditionalInfoContract {

    /**
     * Latest edit per translation key, written by rememberUpdatedItem and read by
     * mergeUpdatedItems; editing the same key twice keeps only the second edit.
     */
    private val updatedItems = HashMap<String, Item>()

    init {
        // Set first, because createItemsState reaches showItems through stateReducer.callbacks,
        // and a null there would skip the confirm without any error.
        stateReducer.callbacks = this@CarDetailsAdditionalInfoViewModel
        val carDetailsParams =
            CarDetailsAdditionalInfoParams(evaluationParams.inspectionId, evaluationParams.userId)
        // The subscription lasts until the view model is cleared; each emission passes through
        // ItemViewModelMapper and then ItemSubmitAction, both bound to this view model.
        subscribeUntilCleared(
            useCase
                .executeObservable(carDetailsParams)
                .map(ItemViewModelMapper(this@CarDetailsAdditionalInfoViewModel)),
            ItemSubmitAction(this@CarDetailsAdditionalInfoViewModel)
        )
    }

    override fun buildAdapterState(
        data: List<AdditionalInfoValidationItem>
    ): AdditionalInfoViewState.ItemsState {
        // The local save receives remembered edits merged in, while the returned state wraps the
        // incoming list unchanged; the cast assumes every element is an Item.
        localSaveUseCase.execute(
            AdditionalInfoSaveParams(
                evaluationParams.inspectionId,
                evaluationParams.userId,
                mergeUpdatedItems(data)
            )
        )
        return AdditionalInfoViewState.ItemsState(data as List<Item>)
    }

    override fun showItems(data: List<Item>) {
        // No merge happens here; on the validation path the list passed in is saveParams.list,
        // which createItemsState has already merged.
        confirmUseCase.execute(
            AdditionalInfoSaveParams(
                evaluationParams.inspectionId,
                evaluationParams.userId,
                data
            )
        )
    }

    override fun createItemsState(data: List<Item>): AdditionalInfoViewState {
        val saveParams = AdditionalInfoSaveParams(
            evaluationParams.inspectionId,
            evaluationParams.userId,
            mergeUpdatedItems(data)
        )
        subscribeUntilCleared(
            validatorUseCase.buildObservable2(
                saveParams
            )
                .map { t ->
                    val isValid = t.items.all { item -> item.validationResult?.isAllAnnotatedFieldsValid ?: true }
                    when {
                        // An empty list counts as valid, and so does an item whose
                        // validationResult is null, so only an explicit false leads to
                        // FailedDataState.
                        isValid -> AdditionalInfoDataState.LoadingDataState
                        else -> AdditionalInfoDataState.FailedDataState(t.items)
                    }
                },
            { state: AdditionalInfoDataState ->
                liveState.setValue(
                    when (state) {
                        is AdditionalInfoDataState.LoadingDataState -> {
                            // Valid case: the list is confirmed through the callbacks set in init,
                            // then the screen moves to CloseState.
                            @Suppress("UNCHECKED_CAST")
                            stateReducer.callbacks?.showItems(saveParams.list as List<Item>)
                            AdditionalInfoViewState.CloseState
                        }

                        is AdditionalInfoDataState.FailedDataState -> {

                            val invalidList = state.items.filter {
                                it.validationResult?.isAllAnnotatedFieldsValid == false
                            }

                            AdditionalInfoViewState.ValidationErrorState(
                                if (invalidList.size <= 1) {
                                    when {
                                        invalidList.firstOrNull()?.translationKey == "additionalInfo_carFirstRegistrationDate_title" -> {
                                            val item = invalidList[0] as? Item.DatePickerTextItem
                                            val errorText = item?.text

                                            if (item == null || errorText.isNullOrEmpty()) {
                                                "field_is_mandatory"
                                            } else {
                                                "additionalInfo_registrationValidation_error"
                                            }
                                        }

                                        else -> "fields_validation_error"
                                    }
                                } else {
                                    "fields_validation_error"
                                },
                                state.items
                            )
                        }
                    }
                )
            }
        )
        // Returns what liveState holds at this point, or BackState when it is null; the validation
        // outcome itself is published by the subscriber above.
        return liveState.value as AdditionalInfoViewState? ?: AdditionalInfoViewState.BackState
    }

    override fun initialState(): UiMarker {
        return AdditionalInfoViewState.BackState
    }

    fun dispatchCommand(command: AdditionalInfoCommand) {
        // Commands that arrive while liveState is still null are dropped.
        if (liveState.value != null) {
            liveState.setValue(stateReducer.reduce(command))
        }
    }

    fun rememberUpdatedItem(item: Item) {
        updatedItems[item.translationKey] = item
    }

    /**
     * Returns a new list in which each Item with a remembered translation key is swapped for the
     * remembered one; other elements and the input list stay as they were. Example: [A("x"),
     * B("y")] with B' remembered under "y" gives [A, B'].
     */
    fun mergeUpdatedItems(
        list: List<AdditionalInfoValidationItem>
    ): List<AdditionalInfoValidationItem> {
        val mutableList = list.toMutableList()
        val mutableIterator = mutableList.listIterator()

        for (item in mutableIterator) {

            var updatedItem: AdditionalInfoValidationItem = item

            if (item is Item) {
                val translationKey = item.translationKey
                if (updatedItems.containsKey(translationKey)) {
                    updatedItem = updatedItems[translationKey] ?: run {
                        throw IllegalStateException("Item not found!")
                    }
                }
            }

            /** Replace elements within mutable list */
            if (updatedItem !== item) {
                // set is legal because the for loop has just called next(); the element is
                // replaced in place, so the size stays the same.
                mutableIterator.set(updatedItem)
            }
        }
        return mutableList.toList()
    }
}
