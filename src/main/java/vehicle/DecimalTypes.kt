/*
 * Declares the Decimal custom scalar, mapped to kotlin.String rather than a numeric Kotlin type.
 */
package vehicle

import com.apollographql.apollo3.api.CustomScalarType

public object DecimalTypes {
    @JvmField
    val DECIMAL: CustomScalarType = CustomScalarType("Decimal", "kotlin.String")

}
