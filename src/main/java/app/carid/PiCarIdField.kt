/*
 * Identifies the three car-id fields: VIN, license plate and internal number.
 */
package app.carid

enum class PiCarIdField {
    VIN,
    LICENSE_PLATE,
    INTERNAL_NUMBER
}
