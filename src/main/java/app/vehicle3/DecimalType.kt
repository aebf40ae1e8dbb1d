/*
 * Holds the Decimal custom scalar, carried as kotlin.String rather than a numeric type.
 */
package app.vehicle3

import com.apollographql.apollo3.api.CustomScalarType

object DecimalType {
    val decimalType  = CustomScalarType("Decimal", "kotlin.String")
}
