/*
 * Models form entries as a sealed hierarchy that the validator can inspect. Entries are single
 * images, rows of images, and text values. The text-value subclasses differ only in which
 * mandatory annotation marks their value.
 */
package inspection3

import com.brisavia.validator.DateMandatory
import com.brisavia.validator.Mandatory
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.strategies.Strategies

sealed class FormItem : ValidationItem {

    data class Image(
        val imageId: String,
        val imagePath: String
    ) : FormItem()

    /**
     * images is a var, so the row's pictures can be replaced without building a new row.
     */
    data class ImageRow(var images: List<Image>, val parentTranslationKey: String) : FormItem()

    open class ValueItem(
        open val translationKey: String,
        @Mandatory(strategies = [Strategies.NOT_EMPTY])
        open var value: String
    ) : FormItem()

    data class BasicItem(
        override val translationKey: String,
        @Mandatory(strategies = [Strategies.NOT_EMPTY])
        override var value: String
    ): ValueItem(translationKey, value)

    data class DatePickerItem(
        override val translationKey: String,
        @DateMandatory
        override var value: String
    ): ValueItem(translationKey, value)
}
