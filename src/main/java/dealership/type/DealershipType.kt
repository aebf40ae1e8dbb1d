/*
 * Three dealership kinds: OEM franchise, independent, and UNKNOWN.
 */
package dealership.type

enum class DealershipType {
    OEM_FRANCHISE_DEALERSHIP, INDEPENDENT, UNKNOWN
}
