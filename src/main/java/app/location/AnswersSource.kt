package app.location

import io.reactivex.Observable

// The test-drive answers' source that testdrive/answers' AnswersRepository implements and TestDriveAnswersUseCase reads
// (di6's TestDriveModuleDefinition registers it as RemoteSource): the answers of an inspection for its evaluator.
data class Params(val inspectionId: Int, val userId: Long)

interface RemoteSource {
    fun provideData(params: Params): Observable<*>
    fun getPerformedAnswers(params: Params): Observable<*>
}

// A loaded list of answers, as the source emits it.
data class DataState(val answers: List<Any>)
