/*
 * Declares the Date custom scalar, mapped to kotlin.String, so values are held as text.
 */
package vehicle

import com.apollographql.apollo3.api.CustomScalarType

public object DateTypes {
    @JvmField
    val DATE: CustomScalarType = CustomScalarType("Date", "kotlin.String")

}
