/*
 * Applies an integer mapping to the x part of a packed offset, which is taken from its upper 32
 * bits, keeps y as it is, and packs the result again.
 */
package app.transition

import unit.OffsetMath
import unit.OffsetValue

internal class PixelOffsetMapper(
    private val mapper: (x: Int) -> Int
) : (OffsetValue) -> OffsetValue {
    override fun invoke(value: OffsetValue): OffsetValue {
        val x = (value.packedValue shr 32).toInt()
        val y = OffsetValue.unpackY(value.packedValue)
        return OffsetValue(OffsetMath.pack(mapper(x), y))
    }
}
