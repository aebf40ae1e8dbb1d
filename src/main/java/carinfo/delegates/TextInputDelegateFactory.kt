package carinfo.delegates

import app.carinfo.CarInfoItem.CarInfoEditItem as EditItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.TextInputItemBinding

object TextInputDelegateFactory : (AdapterDelegateViewBindingViewHolder<EditItem, TextInputItemBinding>) -> Unit {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<EditItem, TextInputItemBinding>) {

        // The watcher the row's field feeds, removed before the field is bound to another item.
        var watcher: InputTextWatcher? = null
        p1.bind {
            val item = p1.item
            val binding = p1.binding
            binding.inputLayout.applyTranslation(item.hintTK, null)
            binding.editText.apply {
                watcher?.let { removeTextChangedListener(it) }
                // Text is set before the watcher is added, so filling the field does not write
                // back into the item.
                setText(item.value)
                // The previous watcher is removed first; without that, a recycled field
                // keeps feeding earlier items too.
                addTextChangedListener(InputTextWatcher(item).also { watcher = it })
            }
        }
    }
}
