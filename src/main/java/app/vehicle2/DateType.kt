/*
 * Maps the Date custom scalar to kotlin.String, so dates stay plain strings.
 */
package app.vehicle2

import com.apollographql.apollo3.api.CustomScalarType

object DateType {
  val type: CustomScalarType = CustomScalarType("Date", "kotlin.String")
}
