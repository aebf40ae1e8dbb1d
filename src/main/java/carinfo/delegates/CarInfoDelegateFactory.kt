/*
 * Binds a text row: on each bind it reads the holder's current item and passes its title key and
 * its value, each with a null second argument, to the two text views through applyTranslation.
 */
package carinfo.delegates

import app.carinfo.CarInfoItem.CarInfoTextItem as TextItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.CarInfoItemBinding

object CarInfoDelegateFactory : (AdapterDelegateViewBindingViewHolder<TextItem, CarInfoItemBinding>) -> Unit {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<TextItem, CarInfoItemBinding>) {

        p1.bind {
            val item = p1.item
            val binding = p1.binding

            binding.carInfoItemHeader.applyTranslation(item.titleTK, null)
            binding.carInfoItemText.applyTranslation(item.value, null)
        }
    }
}
