/*
 * Search fields a suggestion can match, each with its translation key.
 */
package app.search

enum class SearchCriteria(val translationKey: String) {
    STOCK_NUMBER("partialSearch_stockNumber_text"),
    VIN("partialSearch_vin_text"),
    INTERNAL_NUMBER("partialSearch_internalNumber_text"),
    LICENSE_PLATE("partialSearch_licensePlate_text")
}
