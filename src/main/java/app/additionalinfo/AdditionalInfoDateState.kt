package app.additionalinfo

/**
 * Holds the item list in a mutable ArrayList.
 */
data class AdditionalInfoDateState(public val list: ArrayList<AdditionalInfoItem>)
