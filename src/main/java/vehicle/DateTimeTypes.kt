/*
 * Declares the DateTime custom scalar, carried on the Kotlin side as a plain String.
 */
package vehicle

import com.apollographql.apollo3.api.CustomScalarType

public object DateTimeTypes {
    @JvmField
    val DATE_TIME: CustomScalarType = CustomScalarType("DateTime", "kotlin.String")

}
