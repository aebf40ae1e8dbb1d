/*
 * Declares the Koin module for use cases and data sources: singletons for
 * AdditionalInfoDataSource, InspectionApi and two qualified ParamSuspendProducer bindings, plus
 * factories for CheckEltaTorUseCase and GetMerchantBranchUseCase.
 */
package app.di

import additionalinfo.api.AdditionalInfoDataSource
import app.inspection.state.InspectionApi
import app.inspection6.CheckEltaTorUseCase
import app.inspection6.GetMerchantBranchUseCase
import app.usecase.ParamSuspendProducer
import app.inspection6.SubmitLicensePlateParams
import evaluation.SubmitLicensePlateResult
import org.koin.core.qualifier.named
import org.koin.dsl.module

object UseCaseModules {
    val useCaseModule = module {

        single<AdditionalInfoDataSource>(definition = ServiceDefinitionA)

        // Both producers have the same type, ParamSuspendProducer, so these qualifiers are the only
        // thing telling them apart.
        val paramsKey = named("SUBMIT_LICENSE_PLATE_PARAMS")
        single<ParamSuspendProducer<SubmitLicensePlateParams, SubmitLicensePlateResult>>(paramsKey,
            definition = ProviderDefinition
        )

        // Callers must pass this same qualifier to receive the producer built by
        // AccountServiceDefinition instead of the one built by ProviderDefinition.
        val piParamsKey = named("SUBMIT_PI_LICENSE_PLATE_PARAMS")
        single<ParamSuspendProducer<SubmitLicensePlateParams, SubmitLicensePlateResult>>(piParamsKey,
            definition = AccountServiceDefinition
        )

        single<InspectionApi>(definition = ReaderControllerDefinition)

        // checkVin use case
        factory<CheckEltaTorUseCase>(
            definition = ListPresenterDefinition
        )

        // factory, unlike single, builds a fresh instance on every lookup, so no instance of these
        // two use cases is shared between injection sites.
        factory<GetMerchantBranchUseCase>(
            definition = ConversationFactoryDefinition
        )
    }
}
