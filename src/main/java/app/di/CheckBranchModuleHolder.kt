/*
 * Registers branch-check and inspection-start use cases as named shared singletons. It also
 * registers MerchantInspectionUseCase, which is built from three resolved dependencies.
 */
package app.di

import app.carrepository.impl.MerchantInspectionUseCase
import app.domain.ObservableUseCase
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.named
import org.koin.dsl.module

object CheckBranchModuleHolder {
    val checkBranchModule = module(false) {
        val qualifier = named("CheckBranchUseCase")
        single<ObservableUseCase<*, *>>(qualifier) { new(::CheckBranchUseCaseFactory) }

        val qualifier2 = named("StartNewInspectionVinUseCase")
        single<ObservableUseCase<*, *>>(qualifier2) { new(::StartNewInspectionUseCaseFactory) }

        // With no explicit type, this is bound only under MerchantInspectionUseCase's own class.
        single {
            MerchantInspectionUseCase(get(), get(), get())
        }
    }
}
