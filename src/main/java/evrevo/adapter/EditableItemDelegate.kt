/*
 * Shows each FlowEditableItem as a text field and keeps the item's vinText in step with what is
 * typed. The adapter must pass a List, because the list arrives as Any and is cast to List<*>.
 * isForViewType picks rows by element type, onCreateViewHolder inflates the binding, and
 * onBindViewHolder fully reconfigures the field on every bind.
 */
package evrevo.adapter

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.databinding.ItemManualEditableFlowBinding
import app.flow.BaseFlowItem.FlowEditableItem
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView

internal class EditableItemDelegate : AdapterDelegate<Any>() {

    override fun isForViewType(pos: Int, items: Any): Boolean
            = (items as List<*>)[pos] is FlowEditableItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemManualEditableFlowBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return EditableItemViewHolder(binding)
    }

    override fun onBindViewHolder(items: Any, pos: Int, vh: RecyclerView.ViewHolder,
                                  pl: MutableList<Any>) {
        val holder = vh as EditableItemViewHolder
        val item = (items as List<*>)[pos] as FlowEditableItem
        val view: InspectionTextFieldView = holder.binding.textField
        // A holder may be recycled from another row, so the field is reset before this item's
        // settings are applied.
        view.reset()
        view.setHintTranslationKey(item.hintTk)
        // The text comes from the item, which VinChangeListener updates as the user edits, so a
        // row scrolled back into view shows its own input.
        view.setText(item.vinText)
        view.setOnEditorActionListener(holder.editorListener)
        view.setMaskHint("XXX XXXXX XXX XXXXXX")
        view.setInputType(4096) //CAP_CHARACTERS
        view.refresh()
        // AllCaps upper-cases letters as they are entered, and LengthFilter rejects input past 20
        // characters.
        view.setFilter(InputFilter.AllCaps(), InputFilter.LengthFilter(20))
        view.setListener(VinChangeListener(item, view))
    }
}
