/*
 * Runs one item by id and direction while suspending, and reports the outcome as a Result.
 */
package app.transfer

import kotlin.Result

interface ItemExecutor {
    suspend fun execute(id: Int, direction: Long): Result<Unit>
}
