/*
 * Binds an editable row to its current item: sets the translated hint, fills the field and moves
 * the text watcher onto that item.
 */
package app.carinfo3

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import car.info.CarInfoItem
import databinding.CarInfoEditBinding

class EditTextItemBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<CarInfoItem.CarInfoEditItem, CarInfoEditBinding>
) : (List<Any?>) -> Unit {

    private var watcher: TextItemWatcher? = null

    override fun invoke(payloads: List<Any?>) {
        val currentItem = binding.item

        with(binding) {
            this.binding.inputLayout.applyTranslation(currentItem.hintTK, null)
            // Removed before setText, or the old watcher would copy this item's text into the
            // previously bound item.
            watcher?.let { this.binding.text.removeTextChangedListener(it) }
            this.binding.text.setText(currentItem.value)
            // A new watcher is added on each bind after the earlier one is removed.
            watcher = TextItemWatcher(currentItem)
            this.binding.text.addTextChangedListener(watcher)
        }
    }

}
