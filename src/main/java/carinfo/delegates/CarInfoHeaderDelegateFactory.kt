/*
 * Binds a header row on each bind by passing the header item's title key, with a null second
 * argument, to applyTranslation on its single text view.
 */
package carinfo.delegates

import app.carinfo.CarInfoItem.HeaderItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.CarInfoHeaderBinding

object CarInfoHeaderDelegateFactory : (AdapterDelegateViewBindingViewHolder<HeaderItem, CarInfoHeaderBinding>) -> Unit {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<HeaderItem, CarInfoHeaderBinding>) {
        p1.bind {
            val binding = p1.binding
            val item: HeaderItem = p1.item
            binding.textViewInfoHeader.applyTranslation(item.titleTK, null)
        }
    }
}
