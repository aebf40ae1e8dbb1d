/*
 * Maps the Decimal custom scalar to kotlin.String rather than to a numeric type.
 */
package app.vehicle2

import com.apollographql.apollo3.api.CustomScalarType

object DecimalType {
  val type: CustomScalarType = CustomScalarType("Decimal", "kotlin.String")
}
