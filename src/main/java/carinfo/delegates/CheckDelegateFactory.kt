/*
 * Binds a check row by setting the item's description straight onto the title view on each bind,
 * with no translation step.
 */
package carinfo.delegates

import app.carinfo.CarInfoItem.CheckItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.CheckItemBinding

object CheckDelegateFactory : (AdapterDelegateViewBindingViewHolder<CheckItem, CheckItemBinding>) -> Unit {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<CheckItem, CheckItemBinding>) {
        p1.bind {
            p1.binding.titleTextView.setText(p1.item.description)
        }
    }

}
