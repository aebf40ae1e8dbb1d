package app.additionalinfo

import com.brisavia.validator.DateMandatory
import com.brisavia.validator.Mandatory
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationOperatorAtLeastOneField
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies
import java.util.UUID

/**
 * Each subclass declares its own id property; the id passed to this constructor is kept privately.
 */
abstract class AdditionalInfoItem(
    private val id: String,
    public open val translationKey: String
) : ValidationItem {
    public var validationResult: ValidationResult? = null

    /**
     * If no id is given, a random UUID is used, so two NamedItems with equal names still have
     * different ids.
     */
    public open class NamedItem(
        id: String = UUID.randomUUID().toString(),
        public open val name: String? = "",
        translationKey: String,
        public val category: Int = 0
    ) : AdditionalInfoItem(id, translationKey)

    public data class PlainEditTextItem(
        private var id: String,
        public override val translationKey: String,
        @field:Mandatory(strategies = [Strategies.NOT_DEFAULT_INT, Strategies.NOT_EMPTY, Strategies.NUMERIC_WITH_DOT])
        public val text: String
    ) : AdditionalInfoItem(id, translationKey) {
        public companion object {
            /** The item with the text the user typed. */
            public fun copyWithText(item: PlainEditTextItem, text: String): PlainEditTextItem = item.copy(text = text)

            /** The row as the PI additional-info repository builds it: its id, label key and text. */
            public operator fun invoke(textId: String, labelTranslationKey: String, value: String): PlainEditTextItem =
                PlainEditTextItem(textId, labelTranslationKey, value)
        }
    }

    public data class SingleSelectionListItem(
        private var id: String,
        public override val translationKey: String,
        public val list: List<NamedItem>,
        @field:Mandatory(strategies = [Strategies.NOT_DEFAULT_INT, Strategies.NOT_EMPTY, Strategies.NUMERIC])
        public val selectedItemIndex: Int
    ) : AdditionalInfoItem(id, translationKey), ValidationOperatorAtLeastOneField {

        /**
         * Generates a random UUID as the id.
         */
        public constructor(translationKey: String, list: List<NamedItem>, selectedItemIndex: Int) :
            this(UUID.randomUUID().toString(), translationKey, list, selectedItemIndex)

        /** The item with the option at index chosen (-1: none). */
        public fun copyWithSelectedIndex(index: Int): SingleSelectionListItem = copy(selectedItemIndex = index)

        public companion object {
            /** The row as the PI additional-info repository builds it: its label key, options and selected index. */
            public operator fun invoke(labelTranslationKey: String, items: List<NamedItem>, currentSelectedIndex: Int): SingleSelectionListItem =
                SingleSelectionListItem(labelTranslationKey, items, currentSelectedIndex)
        }
    }

    public data class DatePickerTextItem(
        private var id: String,
        public override val translationKey: String,
        @field:DateMandatory
        public val text: String
    ) : AdditionalInfoItem(id, translationKey) {
        public companion object {
            /** The item with the date the user typed. */
            public fun copyWithText(item: DatePickerTextItem, text: String): DatePickerTextItem = item.copy(text = text)

            /** The row as the PI additional-info repository builds it: its id, label key and date text. */
            public operator fun invoke(textId: String, labelTranslationKey: String, value: String): DatePickerTextItem =
                DatePickerTextItem(textId, labelTranslationKey, value)
        }
    }

}
