package app.vehicle2

import graphql.ScalarType

/**
 * Maps the schema scalar named Decimal; the name string must match the server schema.
 */
object DecimalType {
  val type: ScalarType = ScalarType("Decimal")
}
