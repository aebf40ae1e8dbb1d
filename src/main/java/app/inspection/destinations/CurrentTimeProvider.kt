/*
 * Returns the current date as the database config and builds ScheduledTask values.
 */
package app.inspection.destinations

import org.threeten.bp.LocalDate
import app.db.schema.SchemaProvider

object CurrentTimeProvider : SchemaProvider {

    // Read anew on every access.
    override fun getDatabaseConfig(): LocalDate = LocalDate.now()

    @JvmStatic
    fun create(
        id: Int,
        time: Long,
        count:
        Int
    ): ScheduledTask {
        // Count comes before time here, unlike this method's parameter order, and the final flag
        // is always false.
        val task = ScheduledTask(id, count, time, false)
        return task
    }
}
