/*
 * Binds yes/no items that carry a free-text field. The answer decides whether the separator and
 * text field show, and a pending validation result is applied once. Both answer changes and text
 * edits go to the refresh callback. The text listener is created once per holder and reads the
 * position and item from the field's tag, which each bind sets before filling in the text.
 */
package app.inspection.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.form.ValidationItemBase
import app.form.YesNoSelectionWithEditTextItem
import app.util3.StringCallback
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import databinding.YesNoWithEditTextBinding

class YesNoWithEditTextAdapterDelegate(
    val itemRefreshListener: (position: Int, data: List<ValidationItemBase>) -> Unit
) : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<*>)[position] is YesNoSelectionWithEditTextItem
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val textItem = (items as List<*>)[position] as YesNoSelectionWithEditTextItem
        val viewHolder = holder as YesNoWithEditTextViewHolder
        val view = viewHolder.yesNoView
        view.setTranslationKey(textItem.getTranslationKey())
        view.setSelectedValue(textItem.isYesSelected)
        textItem.validationResult?.let {
            if (it.isAllAnnotatedFieldsValid) {
                view.refreshStyle()
            } else {
                view.highlightError()
            }
            // Cleared after use, so the error highlight appears only on the bind right after
            // validation.
            textItem.validationResult = null
        }

        // Null answer hides the editor, so a recycled view does not keep its previous state.
        if (textItem.isYesSelected == null) viewHolder.setEditorVisible(false)
        // A yes shows the editor and a no hides it.
        textItem.isYesSelected?.let {
            viewHolder.setEditorVisible(it)
        }
        // A new handler on each bind captures this bind's position and item.
        view.setOnSelectionChangedListener(YesNoAnswerHandler(view, viewHolder, textItem, position, this))

        viewHolder.editTextView.apply {
            setHintTranslationKey(textItem.translationKeyText)
            // The text listener is set once per holder, so the tag carries the current position
            // and item for each bind; set before setText, a text callback fired by setText
            // sees this bind's tag.
            tag = Pair(position, textItem)
            setText(textItem.text)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return YesNoWithEditTextViewHolder(
            YesNoWithEditTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemRefreshListener
        )
    }

    /**
     * Holds the delegate's callback, so the text listener can report edits without a reference to
     * the delegate.
     */
    class YesNoWithEditTextViewHolder(
        binding: YesNoWithEditTextBinding,
        val itemRefreshListener: (position: Int, data: List<ValidationItemBase>) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        val yesNoView: InspectionYesNoView = binding.yesNoView
        val editTextView: InspectionTextFieldView = binding.editTextView
        val separator: View = binding.separator

        /**
         * Runs once per created holder, so the field is set up and gets exactly one text listener
         * however often the holder is rebound.
         */
        init {
            editTextView.run {
                initTextField()
                setEditTextAppearance()
                setListener(EditTextChangeListener(this, this@YesNoWithEditTextViewHolder))
            }
        }

        /**
         * The separator and the field are shown or hidden together.
         */
        fun setEditorVisible(visible: Boolean) {
            separator.visibility = if (visible) View.VISIBLE else View.GONE
            editTextView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        class EditTextChangeListener(
            private val view: InspectionTextFieldView,
            private val holder: YesNoWithEditTextViewHolder,
        ) : StringCallback {
            /**
             * Before any bind the tag is null, so the safe cast yields null and nothing is
             * reported; text is trimmed, so "  12 " is stored as "12".
             */
            override fun accept(text: String) {
                // the tag holds the bound position and item
                (view.tag as? Pair<*, *>)?.let {
                    holder.itemRefreshListener(
                        it.first as Int,
                        listOf((it.second as YesNoSelectionWithEditTextItem)
                            .copy(text = text.trim()))
                    )
                }
            }
        }
    }
}
