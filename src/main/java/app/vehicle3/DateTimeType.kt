/*
 * Holds the DateTime custom scalar, with kotlin.String as its Kotlin type.
 */
package app.vehicle3

import com.apollographql.apollo3.api.CustomScalarType

object DateTimeType {
    val dateTimeType  = CustomScalarType("DateTime", "kotlin.String")
}
