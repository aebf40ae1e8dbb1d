package app.inspection.ui

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import inspection6.BranchListUseCase
import inspection6.BranchRepositoryImpl
import inspection6.SubmitVinUseCase
import inspection6.VinRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module
import vindomain.VinInput
import vindomain.VinSubmitResult

/**
 * The price indicator VIN page's use cases, which its module loads: the VIN submit ("SubmitVinUseCase": inspection6's
 * SubmitVinUseCase over its VinRepositoryImpl, the gateway's piSubmitVin) and the branch card's branch (BranchListUseCase
 * over the stored branches).
 */
val dependencyModule = module {
    single<ObservableUseCase<VinInput, NetworkResult<VinSubmitResult>>>(named("SubmitVinUseCase")) {
        SubmitVinUseCase(VinRepositoryImpl(get(), get()), get())
    }
    factory { BranchListUseCase(BranchRepositoryImpl(get()), get(), get()) }
}
