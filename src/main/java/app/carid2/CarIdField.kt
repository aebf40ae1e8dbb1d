/*
 * The fields that getChangedFields can report as differing from their loaded values.
 */
package app.carid2

enum class CarIdField {
    VIN,
    LICENSE_PLATE,
    INTERNAL_NUMBER
}
