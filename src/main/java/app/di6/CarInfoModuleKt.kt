/*
 * Koin module that registers the mileage get, send and confirm use cases under their own qualifier
 * names, plus one MileageRepository singleton.
 */
package app.di6

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import mileage.ConfirmMileageUseCase
import mileage.GetMileageUseCase
import mileage.MileageRepositoryImpl
import mileage.MileageRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.tasks.RepositoryTask

val carInfoModule = module {

    single<GetMileageUseCase>(named("CarInfoMileageGetUseCase")) {
        GetMileageUseCase(
            get(),
            get()
        )
    }
    // The explicit type argument is needed because Koin matches bindings by their declared type,
    // and the repository below is bound only as MileageRepository.
    single<ExecutorTask<*>>(named("CarInfoMileageSendUseCase")) {
        RepositoryTask(
            get(),
            get<MileageRepository>()
        )
    }
    // Shares the ExecutorTask<*> type with the send task, so callers must ask with this qualifier.
    single<ExecutorTask<*>>(named("CarInfoMileageConfirmUseCase")) {
        ConfirmMileageUseCase(
            get(),
            get()
        )
    }
    // The cast makes MileageRepository the bound type, so lookups by MileageRepositoryImpl would
    // not find it.
    single {
        MileageRepositoryImpl(get()) as MileageRepository
    }
}
