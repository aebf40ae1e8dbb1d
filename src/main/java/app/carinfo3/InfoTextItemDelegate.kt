/*
 * Runs once per new read-only view holder and registers a binder that redraws that holder whenever
 * it is bound to an item.
 */
package app.carinfo3

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import car.info.CarInfoItem
import databinding.CarInfoTextBinding

object InfoTextItemDelegate : (AdapterDelegateViewBindingViewHolder<CarInfoItem.CarInfoTextItem, CarInfoTextBinding>) -> Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<CarInfoItem.CarInfoTextItem, CarInfoTextBinding>) {
        binding.bind(InfoTextItemBinder(binding))
    }
}
