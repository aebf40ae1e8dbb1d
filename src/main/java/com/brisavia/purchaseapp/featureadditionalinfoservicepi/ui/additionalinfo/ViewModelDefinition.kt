/*
 * Koin definition that builds the view model from seven values taken from the scope, passed in
 * constructor order. Each value is selected by a class and a qualifier. Use cases use named
 * qualifiers, and the state mapper uses a type qualifier of the concrete mapper class. The reducer
 * and the validation mapper have no qualifier.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.additionalinfo.AdditionalInfoDateState
import app.additionalinfo.AdditionalInfoGetParams
import app.additionalinfo.AdditionalInfoSaveParams
import app.additionalinfo.AdditionalInfoValidationState
import app.base.StateMapper
import app.domain.ObservableUseCase
import app.usecase.ParamSuspendProducer
import app.usecase.UseCase
import org.koin.core.qualifier.named
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinition : Function2<Scope, ParametersHolder, AdditionalInfoViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AdditionalInfoViewModel {
        // Arguments are positional. Both save use cases have the same type, so only the qualifier
        // strings keep localSaveUseCase and confirmUseCase apart. Swapping them would run the
        // confirm use case on the unvalidated store path, and the local save on navigation.
        return AdditionalInfoViewModel(
            scope.a<ParamSuspendProducer<AdditionalInfoGetParams, AdditionalInfoDateState>>(
                null,
                ParamSuspendProducer::class,
                named("ADDITIONAL_INFO_GET_USE_CASE_PI")
            ),
            scope.a<UseCase<AdditionalInfoSaveParams>>(
                null,
                UseCase::class,
                named("ADDITIONAL_INFO_SAVE_USE_CASE_PI")
            ),
            scope.a<UseCase<AdditionalInfoSaveParams>>(
                null,
                UseCase::class,
                named("ADDITIONAL_INFO_CONFIRM_USE_CASE_PI")
            ),
            scope.a<StateMapper<AdditionalInfoDateState, AdditionalInfoViewState>>(
                null,
                StateMapper::class,
                TypeQualifier(AdditionalInfoStateMapper::class)
            ),
            scope.a<AdditionalInfoReducer>(null, AdditionalInfoReducer::class, null),
            scope.a<ObservableUseCase<AdditionalInfoSaveParams, AdditionalInfoValidationState>>(
                null,
                ObservableUseCase::class,
                named("ADDITIONAL_INFO_VALIDATE_USE_CASE_PI")
            ),
            scope.a<AdditionalInfoValidationStateMapper>(null, AdditionalInfoValidationStateMapper::class, null)
        )
    }
}
