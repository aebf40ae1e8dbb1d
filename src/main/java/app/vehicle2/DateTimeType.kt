/*
 * Maps the DateTime custom scalar to kotlin.String, so values stay as unparsed text.
 */
package app.vehicle2

import com.apollographql.apollo3.api.CustomScalarType

object DateTimeType {
  val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.String")
}
