package app.carinfo3

import car.info.CarInfoItem

class CarInfoItemsAdapter : sd0.e_2<List<CarInfoItem>>() {

    init {
        // Starts with an empty list so lookups work before any data arrives.
        r = emptyList()

        c.b(
            td0.b_2(
                InfoTextItemInflater,
                InfoItemMatcher(),
                InfoTextItemDelegate,
                InfoItemInflaterProvider
            )
        )

        c.b(
            td0.b_2(
                EditTextItemInflater,
                TextItemMatcher(),
                EditTextItemDelegate,
                EditItemInflaterProvider
            )
        )
    }

    /**
     * Returns the first edit item's value, or null if the list is missing or has no edit item.
     */
    fun findFirstTextValue(): String? = (r?.filterIsInstance<CarInfoItem.CarInfoEditItem>()?.firstOrNull())?.value


}
