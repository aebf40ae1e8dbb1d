package app.vehicle2

import graphql.ScalarType

/**
 * Maps the schema scalar named Date; the name string must match the server schema.
 */
object DateType {
  val type: ScalarType = ScalarType("Date")
}
