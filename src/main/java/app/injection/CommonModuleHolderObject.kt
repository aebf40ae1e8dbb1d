package app.injection

import additionalinfo2.DataProvider
import additionalinfo2.DateValidatorHolder
import app.additionalinfo.AdditionalInfoRepository
import app.additionalinfo2.AdditionalInfoMapper
import app.additionalinfo2.AdditionalInfoOptions
import app.domain.ObservableUseCase
import app.tracking6.TrackerWrapper
import app.usecase.ParamSuspendProducer
import app.usecase.UseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * CommonModule (CommonModuleHolder.kt) as the screens that install it name it, CommonModuleHolder.commonModule, written
 * in Koin's DSL: CommonModuleHolder.kt registers through definition/registration helpers that stand nowhere. The same
 * definitions, kinds and qualifiers: each use case under the name that the declaration before it hands on.
 */
object CommonModuleHolder {
    val commonModule: Module = module {
        factory<AdditionalInfoRepository> { ValidationServiceFactory(this, it) as AdditionalInfoRepository }
        factory<DataProvider> { ProviderDefinition(this, it) as DataProvider }
        factory<AdditionalInfoOptions> { RepositoryDefinition(this, it) as AdditionalInfoOptions }
        factory<AdditionalInfoMapper> { ChangeRepositoryDefinition(this, it) as AdditionalInfoMapper }
        factory<ParamSuspendProducer<*, *>>(named("ADDITIONAL_INFO_GET_USE_CASE_PI")) {
            SyncProcessorDefinition(this, it) as ParamSuspendProducer<*, *>
        }
        factory<UseCase<*>>(named("ADDITIONAL_INFO_CONFIRM_USE_CASE_PI")) { SyncServiceDefinition(this, it) as UseCase<*> }
        factory<UseCase<*>>(named("ADDITIONAL_INFO_SAVE_USE_CASE_PI")) { SyncAdapterDefinition(this, it) as UseCase<*> }
        single<DateValidatorHolder> { MetaRepositoryDefinition(this, it) as DateValidatorHolder }
        factory<TrackerWrapper> { ValidateUseCaseDefinition(this, it) as TrackerWrapper }
        single<ObservableUseCase<*, *>>(named("ADDITIONAL_INFO_VALIDATE_USE_CASE_PI")) {
            RequestProcessorFactory(this, it) as ObservableUseCase<*, *>
        }
    }
}
