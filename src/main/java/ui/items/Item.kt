/*
 * Models the rows of a car-details additional-info form as subtypes of one sealed-like base, each
 * carrying an id, a translation key and an optional validation result. Fields carry validator
 * annotations that name the strategies to apply to them. Results are attached immutably:
 * withValidationResult returns a new item rather than changing the receiver, and the only mutable
 * state is the base's showInUi flag.
 */
package ui.items

import cardetails.state.AdditionalInfoValidationItem
import com.brisavia.validator.DateMandatory
import com.brisavia.validator.Mandatory
import com.brisavia.validator.Optional
import com.brisavia.validator.ValidationOperatorAtLeastOneField
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies
import java.util.UUID

/**
 * Base of every row; subclasses either pass id and translationKey up or override them with their
 * own constructor properties.
 */
abstract class Item(
    open val id: String,
    open val translationKey: String,
) : AdditionalInfoValidationItem {
    /**
     * Null unless overridden; only SingleSelectionListItem supplies a value here.
     */
    open val titleTranslationKey: String? = null
    /**
     * Not a constructor parameter, so it is left out of data-class equality and is not carried
     * over by withValidationResult: every returned copy starts with true again.
     */
    var showInUi: Boolean = true

    /**
     * Implementations return a fresh item with the same content and the given result; the receiver
     * is left unchanged.
     */
    abstract fun withValidationResult(result: ValidationResult?): Item

    /**
     * An item with no value of its own; SingleSelectionListItem uses a list of these as its
     * options. The default id is a random UUID, so two made with the same key get different ids.
     */
    class ValidationOnlyItem(
        override val validationResult: ValidationResult? = null,
        id: String = UUID.randomUUID().toString(),
        translationKey: String
    ) : Item(id, translationKey) {
        override fun withValidationResult(result: ValidationResult?): Item = ValidationOnlyItem(
            result, id, translationKey
        )
    }

    /**
     * isAvailable is nullable, and its annotation asks for the NOT_EMPTY strategy.
     */
    data class MultipleControllerTextViewItem(
        @Optional(strategies = []) override val id: String,
        override val validationResult: ValidationResult?,
        override val translationKey: String,
        @Mandatory(strategies = [Strategies.NOT_EMPTY]) val isAvailable: Boolean?,
    ) : Item(id, translationKey) {
        override fun withValidationResult(result: ValidationResult?): Item = this.copy(
            validationResult = result
        )
    }

    /**
     * A plain class, not a data class, so equality is by identity and there is no copy;
     * withValidationResult rebuilds it field by field.
     */
    class FilePathItem(
        override val validationResult: ValidationResult? = null,
        id: String = UUID.randomUUID().toString(),
        translationKey: String = "",
        @Optional(strategies = []) val path: String
    ) : Item(id, translationKey) {
        /** A stored document of the car-details additional info (UUIDInt: its stored id). */
        constructor(UUID: Int, filePath: String, label: String, UUIDInt: String?) :
            this(id = UUIDInt ?: java.util.UUID.randomUUID().toString(), translationKey = label, path = filePath)

        override fun withValidationResult(result: ValidationResult?): Item = FilePathItem(
            result, id, translationKey, path
        )
    }

    /**
     * The property is an ArrayList, and copy is shallow, so withValidationResult's result shares
     * the same list object with the receiver.
     */
    data class DocumentListItem(
        override val id: String = UUID.randomUUID().toString(),
        override val translationKey: String,
        override val validationResult: ValidationResult? = null,
        @Optional(strategies = []) val list: ArrayList<FilePathItem>,
    ) : Item(id, translationKey) {
        /**
         * Wraps the given list in a new ArrayList, so later changes to the caller's list do not
         * reach this item.
         */
        constructor(translationKey: String, list: List<FilePathItem>) :
            this(translationKey = translationKey, list = ArrayList(list))

        override fun withValidationResult(result: ValidationResult?): Item = this.copy(
            validationResult = result
        )
    }

    data class PlainEditTextItem(
        override val id: String,
        override val translationKey: String,
        override val validationResult: ValidationResult?,
        @Optional(strategies = []) val text: String
    ) : Item(id, translationKey) {
        /**
         * Starts with no validation result.
         */
        constructor(UUID: String, translationKey: String, text: String) : this(UUID, translationKey, null, text)

        override fun withValidationResult(result: ValidationResult?): Item = this.copy(
            validationResult = result
        )
    }

    /**
     * Both enabled and text carry Mandatory annotations, with IS_CHECKED and NOT_EMPTY
     * respectively, and the class also implements ValidationOperatorAtLeastOneField.
     */
    data class Co2EmissionItem(
        override val id: String,
        override val translationKey: String,
        override val validationResult: ValidationResult?,
        @Mandatory(strategies = [Strategies.IS_CHECKED]) val enabled: Boolean,
        @Mandatory(strategies = [Strategies.NOT_EMPTY]) val text: String?
    ) : Item(id, translationKey), ValidationOperatorAtLeastOneField {
        /** isNotAvailable: the value is marked as not available (the row's enabled switch). */
        constructor(UUID: String, label: String, isNotAvailable: Boolean, text: String?) :
            this(UUID, label, null, isNotAvailable, text)

        override fun withValidationResult(result: ValidationResult?): Item = this.copy(
            validationResult = result
        )
    }

    data class DatePickerTextItem(
        override val id: String,
        override val translationKey: String,
        override val validationResult: ValidationResult?,
        @DateMandatory val text: String
    ) : Item(id, translationKey) {
        /**
         * Argument order differs from the primary constructor: text comes first, then id, then
         * label.
         */
        constructor(text: String, UUID: String, label: String) : this(UUID, label, null, text)

        override fun withValidationResult(result: ValidationResult?): Item = this.copy(
            validationResult = result
        )
    }

    /**
     * selectedItemIndex defaults to -1, which points at no entry of list; with an empty list, any
     * index is out of range.
     */
    data class SingleSelectionListItem(
        override val id: String = UUID.randomUUID().toString(),
        override val translationKey: String,
        override val titleTranslationKey: String? = null,
        override val validationResult: ValidationResult? = null,
        val list: List<ValidationOnlyItem> = emptyList(),
        @Mandatory(strategies = [Strategies.NOT_DEFAULT_INT, Strategies.NOT_EMPTY, Strategies.NUMERIC])
        val selectedItemIndex: Int = -1,
        val enabled: Boolean = true
    ) : Item(id, translationKey), ValidationOperatorAtLeastOneField {
        /** translationRes: the options; helpTextTranslationKey: the row's title. */
        constructor(
            translationKey: String,
            translationRes: List<ValidationOnlyItem>,
            selectedItemIndex: Int,
            helpTextTranslationKey: String? = null
        ) : this(
            translationKey = translationKey,
            titleTranslationKey = helpTextTranslationKey,
            list = translationRes,
            selectedItemIndex = selectedItemIndex
        )

        override fun withValidationResult(result: ValidationResult?): Item = this.copy(
            validationResult = result
        )
    }

}
