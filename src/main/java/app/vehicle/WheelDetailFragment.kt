/*
 * Holds one wheel's tire and rim details as an immutable value. Profile depth, manufacture date
 * and DOT number are kept as raw strings, and area, rim type and tire type use the imported
 * vehicle types; every property is nullable.
 */
package app.vehicle

import vehicle.VehicleExteriorWheelDetailArea
import vehicle.VehicleExteriorWheelRimType
import vehicle.VehicleExteriorWheelType

class WheelDetailFragment(
    val profileDepth: String?,
    val area: VehicleExteriorWheelDetailArea?,
    val rimType: VehicleExteriorWheelRimType?,
    val tireType: VehicleExteriorWheelType?,
    val manufactureDate: String?,
    val dotNumber: String?,
) {
    override fun toString(): String =
        "VehicleExteriorWheelDetailFragment(profileDepth=$profileDepth, area=$area, rimType=$rimType, tireType=$tireType, manufactureDate=$manufactureDate, dotNumber=$dotNumber)"

    /**
     * Compares all six properties in declaration order, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WheelDetailFragment) return false
        if (profileDepth != other.profileDepth) return false
        if (area != other.area) return false
        if (rimType != other.rimType) return false
        if (tireType != other.tireType) return false
        if (manufactureDate != other.manufactureDate) return false
        if (dotNumber != other.dotNumber) return false
        return true
    }

    /**
     * Uses the same six properties in the same order as equals, so equal objects hash alike. If
     * every property is null, the hash is 0.
     */
    override fun hashCode(): Int {
        var result = profileDepth?.hashCode() ?: 0
        result = 31 * result + (area?.hashCode() ?: 0)
        result = 31 * result + (rimType?.hashCode() ?: 0)
        result = 31 * result + (tireType?.hashCode() ?: 0)
        result = 31 * result + (manufactureDate?.hashCode() ?: 0)
        result = 31 * result + (dotNumber?.hashCode() ?: 0)
        return result
    }
}
