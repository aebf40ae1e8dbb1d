/*
 * Runs once per new editable-row view holder and registers a binder for it, so each holder keeps
 * its own watcher across rebinds.
 */
package app.carinfo3

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import car.info.CarInfoItem
import databinding.CarInfoEditBinding

object EditTextItemDelegate : (AdapterDelegateViewBindingViewHolder<CarInfoItem.CarInfoEditItem, CarInfoEditBinding>) -> Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<CarInfoItem.CarInfoEditItem, CarInfoEditBinding>) {
        binding.bind(EditTextItemBinder(binding))
    }
}
