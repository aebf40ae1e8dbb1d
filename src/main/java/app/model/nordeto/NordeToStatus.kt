/*
 * Status values paired with raw strings, where UNKNOWN__ is left out of the EnumType's list of
 * names.
 */
package app.model.nordeto

import com.apollographql.apollo3.api.EnumType

enum class NordeToStatus(val rawValue: String) {
    RUNNING("RUNNING"),
    FINISHED("FINISHED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type = EnumType("NordeToStatus", listOf("RUNNING", "FINISHED"))
    }
}
