package app.vehicle2

import com.apollographql.apollo3.api.EnumType

/**
 * The Kotlin name has a 2 suffix; the schema name below is VatType.
 */
enum class VatType2(private val rawValue: String) {
  NOT_DEDUCTIBLE("NOT_DEDUCTIBLE"),
  DEDUCTIBLE("DEDUCTIBLE"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    fun safeValueOf(rawValue: String): VatType2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    /**
     * Schema name VatType, with two values and no UNKNOWN__.
     */
    private val type = EnumType("VatType", listOf("NOT_DEDUCTIBLE", "DEDUCTIBLE"))
  }
}
