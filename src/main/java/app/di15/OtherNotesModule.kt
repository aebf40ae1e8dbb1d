package app.di15

import app.notes.api.OtherNotesApi
import app.notes.api.ConfirmOtherNotesParams
import app.notes.api.UpdateOtherNotesParams
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.Flow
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

    // The notes repository that CameraArguments builds; as a single, all three use cases share it.
    single<OtherNotesApi>(definition = CameraArguments)

    // All three use cases share one type and are told apart by their qualifier.
    single<ParamSuspendProducer<EvaluationParams, Flow<String>>>(named("GetOtherNotesUseCase")) {
        GetNotesUseCase(
            repository = get<OtherNotesApi>()
        )
    }

    single<ParamSuspendProducer<UpdateOtherNotesParams, Result<Unit>>>(named("UpdateOtherNotesUseCase")) {
        InsertNotesUseCase(
            repository = get<OtherNotesApi>()
        )
    }

    single<ParamSuspendProducer<ConfirmOtherNotesParams, Result<Unit>>>(named("ConfirmOtherNotesUseCase")) {
        SaveNotesUseCase(
            repository = get<OtherNotesApi>()
        )
    }
}
