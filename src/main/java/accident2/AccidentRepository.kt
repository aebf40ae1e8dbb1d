/*
 * Declares suspending save, load and confirm operations for an inspection's accident answers;
 * loading may find none.
 */
package accident2

import app.util3.EvaluationParams

interface AccidentRepository {
    suspend fun saveAccidents(params: SaveAccidentsParams)
    suspend fun loadAccident(params: EvaluationParams): Accident?
    suspend fun confirmAccidents(params: SaveAccidentsParams)
}
