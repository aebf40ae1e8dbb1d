/*
 * Converts a CheckoutTypeFragment into a CheckoutState by matching enum constants by name, so a
 * fragment type with no CheckoutType of the same name becomes UNKNOWN. Any input that is not a
 * CheckoutTypeFragment makes the cast throw ClassCastException.
 */
package summary2

import app.domain.ListMapper
import app.vehicle.CheckoutTypeFragment
import checkout.CheckoutState
import checkout.CheckoutType
import checkout.CheckoutTypeCode

class InspectionTypeMapper : ListMapper<Any, CheckoutState>() {
    override fun map(obj: Any) =
        (obj as CheckoutTypeFragment).let { src ->
            val type = CheckoutType.entries.find { it.name == src.type.name }
                ?: CheckoutType.UNKNOWN
            // The code is the value of the CheckoutTypeCode constant named like the resolved type;
            // for example, UNKNOWN yields CheckoutTypeCode.UNKNOWN.value.
            CheckoutState(
                type,
                src.enabled,
                CheckoutTypeCode::class.java.enumConstants
                    .firstOrNull { enum -> enum.name == type.name }
                    ?.value ?: CheckoutTypeCode.UNKNOWN.value,
                src.reason
            )
        }
}
