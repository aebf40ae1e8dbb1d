package app.di15

import app.notes.api.OtherNotesApi
import op.GetNotesUseCase
import op.InsertNotesUseCase
import op.SaveNotesUseCase
import app.usecase.ParamSuspendProducer
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each binding is a single, so every consumer shares one instance per Koin application.
 */
val OtherNotesModule = module {

    // Binds an existing object rather than constructing one, so the API keeps that object's state
    // across all three use cases.
    single<OtherNotesApi> { OtherNotesUploadStatusViewModelState }

    // All three use cases share one type and are told apart by their qualifier.
    single<ParamSuspendProducer>(named("GetOtherNotesUseCase")) {
        GetNotesUseCase(
            repository = get<OtherNotesApi>()
        )
    }

    single<ParamSuspendProducer>(named("UpdateOtherNotesUseCase")) {
        InsertNotesUseCase(
            repository = get<OtherNotesApi>()
        )
    }

    single<ParamSuspendProducer>(named("ConfirmOtherNotesUseCase")) {
        SaveNotesUseCase(
            repository = get<OtherNotesApi>()
        )
    }
}
