package app.additionalinfo

/**
 * Holds the item list in a mutable ArrayList.
 */
data class AdditionalInfoDateState(public val list: ArrayList<AdditionalInfoItem>)
{
    companion object {
        /** The state as the PI additional-info repository builds it from its rows. */
        operator fun invoke(items: ArrayList<AdditionalInfoItem>): AdditionalInfoDateState = AdditionalInfoDateState(list = items)
    }
}
