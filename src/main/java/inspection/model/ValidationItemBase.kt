/*
 * Defines a closed set of validation items, each with an id, a translation key and a mutable slot
 * for a validation result. Plain items get a random UUID id, while the list-selection and date
 * items are data classes whose with-methods build a new instance with the same id and a changed
 * value, so edits replace items rather than mutate them.
 */
package inspection.model

import com.brisavia.validator.DateMandatory
import com.brisavia.validator.Mandatory
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationOperatorAtLeastOneField
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies
import java.util.UUID

sealed class ValidationItemBase(private val id: String, open val translationKey: String) : ValidationItem {

    /**
     * Declared outside any data class constructor, so it is left out of equals, hashCode and copy,
     * and each with-method returns an item whose result starts as null again.
     */
    var validationResult: ValidationResult? = null

    /**
     * Each instance draws a fresh UUID, so two items with the same translation key still get
     * different ids.
     */
    class GeneratedIdItem(translationKey: String) : ValidationItemBase(UUID.randomUUID().toString(), translationKey)

    data class SingleSelectionListItem(
        @Suppress("unused") private var id: String,
        override val translationKey: String,
        val list: List<GeneratedIdItem>,
        @Mandatory(strategies = [Strategies.NOT_EMPTY]) val selectedItemValue: String?
    ) :
        ValidationItemBase(id, translationKey), ValidationOperatorAtLeastOneField {

        /**
         * Creates a new entry with a random id; note the argument order differs from the primary
         * constructor.
         */
        constructor(
            translationKey: String,
            selectedItemValue: String?,
            list: List<GeneratedIdItem>
            ) : this(UUID.randomUUID().toString(), translationKey, list, selectedItemValue)
        /**
         * Keeps the existing id, so the updated selection still stands for the same entry.
         */
        fun withSelectedItemValue(selectedItemValue: String?) =
            SingleSelectionListItem(id, translationKey, list, selectedItemValue)
    }

    data class DatePickerTextItem(
        @Suppress("unused") private var id: String,
        override val translationKey: String,
        @DateMandatory val text: String
    ) : ValidationItemBase(id, translationKey) {
        fun withText(text: String) =
            DatePickerTextItem(id, translationKey, text)
    }
}
