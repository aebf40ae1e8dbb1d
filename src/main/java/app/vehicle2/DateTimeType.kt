package app.vehicle2

import com.apollographql.apollo3.api.ScalarType

/**
 * Maps the schema scalar named DateTime, kept separate from the Date scalar.
 */
object DateTimeType {
  val type: ScalarType = ScalarType("DateTime")
}
