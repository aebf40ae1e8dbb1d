/*
 * Contract with a single method, getDatabaseConfig, that returns a LocalDate.
 */
package app.db.schema

import org.threeten.bp.LocalDate

interface SchemaProvider {
    fun getDatabaseConfig(): LocalDate
}
