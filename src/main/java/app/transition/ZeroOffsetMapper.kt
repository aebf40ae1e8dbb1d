/*
 * Ignores its input and returns an offset packed from x = 0 and y = 0.
 */
package app.transition

import unit.OffsetMath
import unit.OffsetValue

object ZeroOffsetMapper : (OffsetValue) -> OffsetValue {
    override fun invoke(offset: OffsetValue): OffsetValue {
        return OffsetValue(OffsetMath.pack(0, 0))
    }
}
