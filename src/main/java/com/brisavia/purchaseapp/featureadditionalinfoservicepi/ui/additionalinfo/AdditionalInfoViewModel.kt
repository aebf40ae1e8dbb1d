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
import app.editor.y2_2
import kotlinx.coroutines.launch

class AdditionalInfoViewModel(
    private val useCase: ParamSuspendProducer<AdditionalInfoGetParams, AdditionalInfoDateState>,
    private val localSaveUseCase: UseCase<AdditionalInfoSaveParams>,
    private val confirmUseCase: UseCase<AdditionalInfoSaveParams>,
    private val stateMapper: StateMapper<AdditionalInfoDateState, AdditionalInfoViewState>,
    private val stateReducer: AdditionalInfoReducer,
    private val validatorUseCase: ObservableUseCase<AdditionalInfoSaveParams, AdditionalInfoValidationState>,
    private val validationStateMapper: AdditionalInfoValidationStateMapper
) : BaseViewModel<UiMarker>(), AdditionalInfoEvents {

    /**
     * The reducer calls back into this view model on confirm; the link is cut in onCleared.
     */
    init {
        stateReducer.view = this
    }

    override fun initialState(): UiMarker = AdditionalInfoViewState.LoadingState

    override fun onEvent(params: AdditionalInfoSaveParams) {
        validatorUseCase.buildObservable2(params)
            .map { state ->
                var isValid = true
                state.items.forEach { item ->
                    val itemResult = item.validationResult

                    // Once any item with a result fails, isValid stays false; items without a
                    // result never count as invalid.
                    if (itemResult != null && !(isValid && itemResult.isAllAnnotatedFieldsValid)) {
                        isValid = false
                    }
                }

                // Empty means every checked item passed, which leads on to navigation.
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
                            // Navigation runs the confirm use case before the navigate state is
                            // posted.
                            stateReducer.view?.onNavigate(params)
                            AdditionalInfoViewState.NavigateState
                        }
                        is AdditionalInfoState.Failed -> {
                            // Items without a validation result are treated as valid and left out.
                            val invalidFieldItems = it.items.filterNot { item ->
                                val result = item.validationResult

                                if (result != null) result.isAllAnnotatedFieldsValid else true
                            }

                            // A single invalid first-registration date gets its own message:
                            // a wrong value when text was entered, otherwise a mandatory-field hint
                            val translation = if (invalidFieldItems.size <= 1 && invalidFieldItems.firstOrNull()?.translationKey == "eva_app_pi_additional_info_firstRegistrationDate_title") {
                                // The check above ensures this is the single invalid item.
                                val item = invalidFieldItems.firstOrNull()

                                // True only for a date picker item with non-empty text; null
                                // otherwise, which picks the mandatory hint.
                                val itemTextValue = (item as? AdditionalInfoItem.DatePickerTextItem)?.text?.isNotEmpty()

                                val t = if ((itemTextValue == true)) {
                                    "additionalInfo_registrationValidation_error"
                                } else {
                                    "field_is_mandatory"
                                }

                                t

                            } else {
                                "fields_validation_error"
                            }

                            AdditionalInfoViewState.VALIDATION_ERROR(
                                translationKey = translation,
                                items = it.items,
                            )
                        }
                    }

                    liveState.l(viewState)
                }
            )
    }

    override fun onNavigate(params: AdditionalInfoSaveParams) {
        // Confirm runs on a scope from y2_2, not the view model scope, so clearing the view model
        // does not cancel it.
        y2_2.b().launch {
            confirmUseCase(params)
        }
    }

    fun dispatch(command: AdditionalInfoCommand) {
        // Commands are ignored until the live state holds a value.
        if (liveState.d() != null) {
            liveState.l(stateReducer.reduce(command))
        }
    }

    override fun onCleared() {
        // Detaching here keeps a late reducer confirm from calling into a cleared view model.
        stateReducer.view = null
        super.onCleared()
    }
}
