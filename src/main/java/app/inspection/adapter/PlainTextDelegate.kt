/*
 * Binds plain text items to an uppercase text field and builds their holders from a layout. Each
 * bind clears the old text listener, writes the hint, text and field settings, and attaches a
 * PlainTextListener last. As a result, only later edits reach afterTextChangedListener with this
 * position.
 */
package app.inspection.adapter

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.BindingAdapterDelegate as AdapterDelegate
import com.brisavia.inspectionapp.R
import databinding.PlainEditTextBinding
import ui.items.Item

public class PlainTextDelegate(
    public val afterTextChangedListener: (Int, String) -> Unit
) : AdapterDelegate<List<Item>>() {

    public override fun isForViewType(position: Int, items: List<Item>) = items[position] is Item.PlainEditTextItem

    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding: PlainEditTextBinding = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_additional_info_plain_edit_text, parent, false)
            .let { PlainEditTextBinding.bind(it) }
        return PlainTextViewHolder(viewBinding)
    }

    public override fun bindViewHolder(
        items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        holder as PlainTextViewHolder
        val item = items[position]
        val textField = holder.textField

        with(textField) {
            // Cleared before setText, so a recycled view does not report the new item's text under
            // an earlier item's position.
            setListener(null)
            setHintTranslationKey(item.translationKey)
            setText((item as Item.PlainEditTextItem).text)
            applyFieldType()
            applyFieldSubtype()

            // AllCaps turns typed lowercase letters into uppercase ones.
            setFilter(InputFilter.AllCaps())
            setImeOptions(EditorInfo.IME_ACTION_DONE)
            setListener(PlainTextListener(position, afterTextChangedListener))
        }
    }
}
