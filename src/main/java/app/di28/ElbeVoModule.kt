package app.di28

import app.prirevio.ElbeVoStore
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.inspection.media.CarPictureTemplates
import app.inspection.media.LoadMediaUseCase
import app.inspection.media.MediaRepository
import app.inspection.media.SaveMediaUseCase
import app.inspection.media.UpdateMediaUseCase
import app.alletra.MediaTypeMapper
import app.alletra.VehicleImageMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * All three use cases share the one ElbeVoStore singleton, so grid, save and confirm see the
 * same media state.
 */
val ElbeVoModule: Module = module {

    // Bound only as ObservableUseCase<*, *> under a name; callers must request it by this
    // qualifier, since other modules bind the same type.
    single<ObservableUseCase<*, *>>(
        named("ElbeVoGridUseCase")
    ) {
        LoadMediaUseCase(
            get(),
            get<ElbeVoStore>()
        )
    }

    single<ExecutorTask<*>>(
        named("ElbeVoSaveUseCase")
    ) {
        UpdateMediaUseCase(
            get(),
            get<ElbeVoStore>()
        )
    }

    single<ExecutorTask<*>>(
        named("ElbeVoConfirmUseCase")
    ) {
        SaveMediaUseCase(
            get(),
            get<ElbeVoStore>()
        )
    }

    // MediaRepository is exposed only through ElbeVoStore; resolving MediaRepository directly
    // would fail.
    single<ElbeVoStore> {
        MediaRepository(
            get(),
            get(),
            get(),
            get()
        )
    }

    single {
        VehicleImageMapper
    }

    single {
        MediaTypeMapper
    }

    single {
        CarPictureTemplates()
    }

}
