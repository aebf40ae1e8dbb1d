/*
 * Binds a read-only row by applying translations for the item's title and value to the header and
 * text views; payloads are ignored, so every bind redraws both.
 */
package app.carinfo3

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import car.info.CarInfoItem
import databinding.CarInfoTextBinding

class InfoTextItemBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<CarInfoItem.CarInfoTextItem, CarInfoTextBinding>
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {
        val currentItem = binding.item

        with(binding) {
            this.binding.carInfoItemHeader.applyTranslation(currentItem.titleTK, null)
            this.binding.carInfoItemText.applyTranslation(currentItem.value, null)
        }
    }

}
