/*
 * Displays car info items in a RecyclerView, sending each to a read-only text row or an editable
 * row by its subclass; text typed into editable rows is written back into the item.
 */
package app.carinfo3

import car.info.CarInfoItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.CarInfoEditBinding
import databinding.CarInfoTextBinding

class CarInfoItemsAdapter : ListDelegationAdapter<List<CarInfoItem>>() {

    init {
        // Starts empty so the item count and findFirstTextValue work before any submitList call.
        items = emptyList()

        delegatesManager.addDelegate(
            adapterDelegateViewBinding<CarInfoItem.CarInfoTextItem, CarInfoItem, CarInfoTextBinding>(
                InfoTextItemInflater,
                InfoItemMatcher(),
                InfoItemInflaterProvider,
                InfoTextItemDelegate
            )
        )

        delegatesManager.addDelegate(
            adapterDelegateViewBinding<CarInfoItem.CarInfoEditItem, CarInfoItem, CarInfoEditBinding>(
                EditTextItemInflater,
                TextItemMatcher(),
                EditItemInflaterProvider,
                EditTextItemDelegate
            )
        )
    }

    fun submitList(list: List<CarInfoItem>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Returns the value of the first editable item, or null when the list has none.
     */
    fun findFirstTextValue(): String? = (items?.filterIsInstance<CarInfoItem.CarInfoEditItem>()?.firstOrNull())?.value


}
