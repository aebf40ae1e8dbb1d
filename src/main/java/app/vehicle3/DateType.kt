/*
 * Holds the Date custom scalar, with kotlin.String as its Kotlin type.
 */
package app.vehicle3

import com.apollographql.apollo3.api.CustomScalarType

object DateType {
    val dateType  = CustomScalarType("Date", "kotlin.String")
}
