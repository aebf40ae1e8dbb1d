package carinfo.delegates

import app.carinfo.CarInfoItem.CarInfoEditItem as EditItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.TextInputItemBinding

object TextInputDelegateFactory : (AdapterDelegateViewBindingViewHolder<EditItem, TextInputItemBinding>) -> Unit {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<EditItem, TextInputItemBinding>) {

        p1.bind {
            val item = p1.item
            val binding = p1.binding
            binding.inputLayout.applyTranslation(item.hintTK, null)
            binding.editText.apply {
                // Text is set before the watcher is added, so filling the field does not write
                // back into the item.
                setText(item.value)
                // A new watcher is added on every bind and none is removed, so a recycled field
                // keeps feeding earlier items too.
                addTextChangedListener(InputTextWatcher(item))
            }
        }
    }
}
