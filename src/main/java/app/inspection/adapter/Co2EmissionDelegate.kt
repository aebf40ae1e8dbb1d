package app.inspection.adapter

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.BindingAdapterDelegate as AdapterDelegate
import com.brisavia.inspectionapp.R
import databinding.SingleControllerEditTextBinding
import dialog.NumberRangeFilter
import ui.items.Item

/**
 * Delegate which is responsible for creating, binding and determining
 * the view type for SingleController item type
 *
 * @param itemTextUpdatedListener listener for when type of text field is Text and text is updated
 * @param itemStateUpdatedListener listener for when state of check field is updated
 */
public class Co2EmissionDelegate(
    public val itemTextUpdatedListener: (Int, String) -> Unit,
    public val itemStateUpdatedListener: (Int, Boolean) -> Unit
) : AdapterDelegate<List<Item>>() {

    /**
     * Determines the view type based on Item type at position
     *
     * @param position position to query
     * @param items data set
     */
    public override fun isForViewType(position: Int, items: List<Item>): Boolean {
        return items[position] is Item.Co2EmissionItem
    }

    /**
     * Binds view returned from [onCreateViewHolder] method.
     *
     * @param items data set
     * @param position the position of Item which data should be rendered
     * @param holder the ViewHolder which should be updated to represent the
     * contents of the item at the given position in the data set.
     * @param payloads the payloads of a partial update
     */
    public override fun bindViewHolder(
        items: List<Item>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as TextFieldNaViewHolder

        val item = items[position] as Item.Co2EmissionItem
        with(holder.inputField) {

            // Detach the text listener before setting text, so restoring a recycled row's value is
            // not reported as user input.
            setListener(null)
            // A null text is set as an empty field, so nothing shown stays from a
            // previously bound item.
            item.text.orEmpty().let {
                setText(it)
            }
            setHintTranslationKey(items[position].translationKey)

            // Set FIELD TYPE
            applyFieldType()

            // Set field SUBTYPE
            applyFieldSubtype()

            // Clear mask hint and filters left from earlier configuration before applying this
            // row's setup.
            setMaskHint("")
            editText.filters = arrayOf<InputFilter>()
            setInputType(InputType.TYPE_CLASS_NUMBER)

            // Drop the checkbox listener so setNaButtonChecked below does not fire the previous
            // row's callback.
            setOnChangeListener(null)

            // Set while no checkbox listener is attached, so restoring it is not reported as input.
            setNaButtonChecked(item.isEnabled)

            // Listeners are attached only after text is set; setNaButtonChecked still runs after
            // them, but the toggle already holds item.isEnabled, so no callback fires.
            setImeOptions(EditorInfo.IME_ACTION_DONE)

            // Set checkbox listener
            setOnChangeListener(ItemCheckedListener(this@Co2EmissionDelegate, position))

            // Set listener for when the text is updated
            setListener(ItemTextListener(this@Co2EmissionDelegate, position))

            // Set the numeric input filter
            editText.filters = arrayOf<InputFilter>(NumberRangeFilter())

            // The N/A toggle reflects item.isEnabled; this happens after listeners are attached.
            setNaButtonChecked(item.isEnabled)

            // Set validation highlight
            item.validationResult?.let{
                // Without a validation result the previous error state is left untouched.
                if (it.isAllAnnotatedFieldsValid) {
                    showError(null)
                } else {
                    // The error argument is a translation key, not display text.
                    showError("additionalInfo_co2Emission_error")
                }
            }
        }
    }

    /**
     * Creates ViewHolder based on resource id's
     *
     * @param parent the ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @return new ViewHolder for the current view type
     */
    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_additional_info_single_controller_edit_text, parent, false)
        val viewBinding: SingleControllerEditTextBinding = SingleControllerEditTextBinding.bind(view)
        return TextFieldNaViewHolder(viewBinding)
    }
}
