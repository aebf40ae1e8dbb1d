/*
 * Registers the additional-info dependencies in a Koin module that is not created eagerly at
 * start. Bindings declared with factory build a new instance on every lookup. Bindings declared
 * with single are built once and then shared. `new(::X)` fills each constructor parameter with a
 * `get()` of its type. This means every constructor dependency must also be registered somewhere,
 * or resolution fails.
 */
package app.di

import additionalinfo.AdditionalInfoUseCase
import additionalinfo.CarInfoRepository
import additionalinfo.DateValidatorHolder
import additionalinfo.LoadParamsTask
import additionalinfo.SaveParamsTask
import app.buildyear.FullDateValidator
import additionalinfo.FileCounterKeyProvider
import additionalinfo.ValidationTask
import app.cardetails.mapper.AdditionalInfoMapper
import app.cardetails.mapper.DbToUiHelper
import app.cardetails.mapper.DbToUiHolder
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import cardetails.state.AdditionalInfoRepository
import cardetails.state.LabelProvider
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AdditionalInfoModuleHolder {
    val additionalInfoModule = module(false) {
        factory<AdditionalInfoRepository> { new(::CarInfoRepository) }
        factory<AdditionalInfoMapper> { new(::AdditionalInfoMapper) }
        factory<DbToUiHelper> { new(::DbToUiHelper) }
        factory<DbToUiHolder> { new(::DbToUiHolder) }
        // Several bindings share the ObservableUseCase and ExecutorTask types, so a caller gets a
        // particular one only by asking with the same named string.
        val qualifier = named("CarDetailsAdditionalInfoUseCase")
        factory<ObservableUseCase<*, *>>(qualifier) { new(::AdditionalInfoUseCase) }

        val qualifier2 = named("CarDetailsSaveAdditionalInfoUseCase")
        factory<ExecutorTask<*>>(qualifier2) { new(::LoadParamsTask) }

        val qualifier3 = named("CarDetailsConfirmAdditionalInfoUseCase")
        factory<ExecutorTask<*>>(qualifier3) { new(::SaveParamsTask) }

        // The one constructor argument is resolved by type at first lookup, and the same provider
        // is then reused for every later request.
        single<LabelProvider> { FileCounterKeyProvider(get()) }
        val qualifier4 = named("NAME_VALIDATE_DATA_ADDITIONAL_INFO_USECASE")
        // Each of the four `get()` calls resolves by the parameter type at that position.
        single<ObservableUseCase<*, *>>(qualifier4) { ValidationTask(get(), get(), get(), get()) }

        // FullDateValidator is passed as an existing value rather than constructed.
        single<DateValidatorHolder> { DateValidatorHolder(FullDateValidator) }
    }
}
