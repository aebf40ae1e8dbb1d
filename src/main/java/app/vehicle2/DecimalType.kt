package app.vehicle2

import com.apollographql.apollo3.api.ScalarType

/**
 * Maps the schema scalar named Decimal; the name string must match the server schema.
 */
object DecimalType {
  val type: ScalarType = ScalarType("Decimal")
}
