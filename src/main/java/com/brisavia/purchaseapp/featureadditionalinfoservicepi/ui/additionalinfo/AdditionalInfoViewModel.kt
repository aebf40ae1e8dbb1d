/*
 * Drives the additional-info screen. It loads entries, and on confirm it validates them, then
 * either navigates and runs the confirm use case or shows a validation error. Commands go through
 * dispatch to the reducer. A Confirm makes the reducer call back onEvent here, because the view
 * model registers itself as the reducer's view at construction and removes itself in onCleared.
 * onEvent collapses the validator's items to Empty or Failed, then emits NavigateState or a
 * VALIDATION_ERROR with a translation key. Confirmation and the unvalidated save are launched in
 * GlobalScope, so they are not tied to viewModelScope.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.additionalinfo.AdditionalInfoDateState
import app.additionalinfo.AdditionalInfoGetParams
import app.additionalinfo.AdditionalInfoItem
import app.additionalinfo.AdditionalInfoSaveParams
import app.additionalinfo.AdditionalInfoValidationState
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.additionalinfo.ui.AdditionalInfoEvents
import app.usecase.ParamSuspendProducer
import app.usecase.UseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import app.additionalinfo.ui.AdditionalInfoLoader
import app.additionalinfo.ui.SubmitAdditionalInfoCoroutine

class AdditionalInfoViewModel(
    val useCase: ParamSuspendProducer<AdditionalInfoGetParams, AdditionalInfoDateState>,
    val localSaveUseCase: UseCase<AdditionalInfoSaveParams>,
    private val confirmUseCase: UseCase<AdditionalInfoSaveParams>,
    val stateMapper: StateMapper<AdditionalInfoDateState, AdditionalInfoViewState>,
    private val stateReducer: AdditionalInfoReducer,
    private val validatorUseCase: ObservableUseCase<AdditionalInfoSaveParams, AdditionalInfoValidationState>,
    private val validationStateMapper: AdditionalInfoValidationStateMapper
) : BaseViewModel<UiMarker>(), AdditionalInfoEvents {

    init {
        // This must happen before any dispatch. Without it, a Confirm command reduces to IdleState
        // and no validation runs.
        stateReducer.view = this
    }

    /**
     * Starting state before any load result or command replaces it.
     */
    override fun initialState(): UiMarker = AdditionalInfoViewState.LoadingState

    /**
     * Reached from the reducer for a Confirm. The validation result arrives asynchronously through
     * execute and is emitted on its own, separately from the IdleState the reducer returns.
     */
    override fun onEvent(params: AdditionalInfoSaveParams) {
        validatorUseCase.executeObservable(params)
            .map { state ->
                var isValid = true
                state.items.forEach { item ->
                    val itemResult = item.validationResult

                    // Once isValid is false, the condition holds for every later item that has a
                    // result, so it stays false. Items with a null result never fail. Example:
                    // results valid, null, invalid give false.
                    if (itemResult != null && !(isValid && itemResult.isAllAnnotatedFieldsValid)) {
                        isValid = false
                    }
                }

                // Failed carries all items, valid ones included, not only the invalid ones.
                if (isValid) {
                    AdditionalInfoState.Empty
                } else {
                    AdditionalInfoState.Failed(state.items)
                }
            }
            .execute(
                onSuccess = {
                    val viewState = when (it) {
                        is AdditionalInfoState.Empty -> {
                            // Runs the confirm use case with the same params through the reducer's
                            // view, so nothing is confirmed if onCleared has already detached it.
                            stateReducer.view?.onNavigate(params)
                            AdditionalInfoViewState.NavigateState
                        }
                        is AdditionalInfoState.Failed -> {
                            // Keeps the items whose result exists and reports a failed field.
                            // Null-result items count as valid, matching the loop above.
                            val invalidFieldItems = it.items.filterNot { item ->
                                val result = item.validationResult

                                if (result != null) result.isAllAnnotatedFieldsValid else true
                            }

                            // A single invalid first-registration date gets its own message:
                            // a wrong value when text was entered, otherwise a mandatory-field hint
                            val translation = if (invalidFieldItems.size <= 1 && invalidFieldItems.firstOrNull()?.translationKey == "eva_app_pi_additional_info_firstRegistrationDate_title") {
                                // The size check combined with a non-null first item means exactly
                                // one invalid item. Two or more invalid items always get
                                // fields_validation_error.
                                val item = invalidFieldItems.firstOrNull()

                                // Null when the item is not a date-picker text item or has no
                                // text. That case falls through to the mandatory-field key.
                                val itemTextValue = (item as? AdditionalInfoItem.DatePickerTextItem)?.text?.isNotEmpty()

                                // Example: a single invalid first-registration item with text
                                // "1.2" gives the registration error key. With empty text it gives
                                // field_is_mandatory.
                                val t = if ((itemTextValue == true)) {
                                    "additionalInfo_registrationValidation_error"
                                } else {
                                    "field_is_mandatory"
                                }

                                t

                            } else {
                                "fields_validation_error"
                            }

                            // The full item list is passed, each item still holding its validation
                            // result.
                            AdditionalInfoViewState.VALIDATION_ERROR(
                                translationKey = translation,
                                items = it.items,
                            )
                        }
                    }

                    liveState.emit(viewState)
                }
            )
    }

    /**
     * Launched in GlobalScope, so the call is not cancelled with viewModelScope when the screen
     * closes.
     */
    override fun onNavigate(params: AdditionalInfoSaveParams) {
        GlobalScope.launch {
            confirmUseCase.execute(params)
        }
    }

    /**
     * Commands are dropped while liveState has no value. Otherwise the state the reducer produces
     * for the command is emitted.
     */
    fun dispatch(command: AdditionalInfoCommand) {
        if (liveState.value != null) {
            liveState.emit(stateReducer.reduce(command))
        }
    }

    /** Loads the stored answers of the inspection and shows them as items (the screen's loading state asks for it). */
    fun loadAdditionalInfoList(params: AdditionalInfoGetParams) {
        viewModelScope.launch { AdditionalInfoLoader(this@AdditionalInfoViewModel, params).load() }
    }

    /** Stores the answers as they stand, without validating them (the screen calls it when it stops). */
    fun submitAdditionalInfo(inspectionId: Int, userId: Long, items: List<AdditionalInfoItem>) {
        GlobalScope.launch { SubmitAdditionalInfoCoroutine(this@AdditionalInfoViewModel, inspectionId, userId, items).submit() }
    }

    /** Runs the source off the main thread and hands each result to onSuccess on it. */
    private fun <T : Any> Observable<T>.execute(onSuccess: (T) -> Unit) = subscribeTo(this, onNext = onSuccess)

    override fun onCleared() {
        // Detaches from the reducer, so a reducer that outlives this view model stops calling it.
        stateReducer.view = null
        super.onCleared()
    }
}
