/*
 * Suspend contract for other notes. Confirm and update report success or failure through Result,
 * while reading yields a Flow of strings.
 */
package app.notes.api

import kotlinx.coroutines.flow.Flow as Flow2
import app.util3.EvaluationParams
import kotlin.Result
import kotlin.Unit

interface OtherNotesApi {
    suspend fun confirmOtherNotes(params: ConfirmOtherNotesParams): Result<Unit>
    suspend fun updateOtherNotes(params: UpdateOtherNotesParams): Result<Unit>
    suspend fun getOtherNotes(params: EvaluationParams): Flow2<String>
}
