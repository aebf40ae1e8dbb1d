package electriccar2

import com.brisavia.validator.Mandatory
import com.brisavia.validator.Optional
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies
import java.io.Serializable

/**
 * Every item is Serializable, so each subclass's fields must stay serializable; a ValidationResult
 * or list element that is not would fail at write time.
 */
sealed class ElectricCarItem(
    open val translationKey: String,
    open val isDisplayable: Boolean,
): ValidationItem, Serializable {
    companion object {
        /**
         * Changing this value makes previously serialized items fail to deserialize.
         */
        private const val serialVersionUID = 123L
    }

    /**
     * Base default is null; only subclasses overriding it as a constructor property can carry a
     * result.
     */
    open val validationResult: ValidationResult? = null

    data class BasicItem(
        override val translationKey: String,
    ) : ElectricCarItem(translationKey, true)

    data class ImageItem(
        override val translationKey: String,
        val id: String,
        @field:Optional(strategies = [])
        val path: String,
    ) : ElectricCarItem(translationKey, true)
    {
        companion object {
            /** An image under the title of its gallery, with its local file and, once uploaded, its server path. */
            operator fun invoke(title: String, filePath: String, serverPath: String?) =
                ImageItem(translationKey = title, id = serverPath.orEmpty(), path = filePath)
        }
    }

    /**
     * isSelected starts null so the NOT_EMPTY check can tell "not answered" from an explicit
     * false.
     */
    data class ElectricCarYesNotItem(
        override val translationKey: String,
        override val isDisplayable: Boolean = true,
        override val validationResult: ValidationResult? = null,
        @field:Mandatory(strategies = [Strategies.NOT_EMPTY])
        val isSelected: Boolean? = null,
        val isHintAvailable: Boolean = false,
    ) : ElectricCarItem(translationKey, isDisplayable)
    {
        companion object {
            /** A yes/no question with its stored answer; every shown answer is validated as mandatory. */
            operator fun invoke(translationKey: String, selected: Boolean?, mandatory: Boolean = false) =
                ElectricCarYesNotItem(translationKey = translationKey, isSelected = selected)
        }
    }

    /**
     * value is optional, but isNaSelected must be answered, so an empty value with a chosen N/A
     * choice still passes.
     */
    data class ElectricCarNaItem(
        override val translationKey: String,
        override val isDisplayable: Boolean,
        override val validationResult: ValidationResult?,
        @field:Optional(strategies = [])
        val value: String,
        @field:Mandatory(strategies = [Strategies.NOT_EMPTY])
        val isNaSelected: Boolean?,
    ) : ElectricCarItem(translationKey, isDisplayable)
    {
        companion object {
            /** A value field shown only if the answer it depends on is given, with its N/A box. */
            operator fun invoke(translationKey: String, ifNot: Boolean, initialValue: String, initialCheckboxChecked: Boolean?) =
                ElectricCarNaItem(translationKey, ifNot, null, initialValue, initialCheckboxChecked)
        }
    }

    /**
     * selectedItem is mandatory and starts nullable, so an unselected flow fails validation.
     */
    data class ElectricCarFlowItem(
        override val translationKey: String,
        override val isDisplayable: Boolean,
        override val validationResult: ValidationResult?,
        val items: List<BasicItem>,
        @field:Mandatory(strategies = [Strategies.NOT_EMPTY])
        val selectedItem: String?,
        val tooltip: String,
    ) : ElectricCarItem(translationKey, isDisplayable)
    {
        companion object {
            /** A choice among the options, shown only if the answer it depends on is given, with its hint as tooltip. */
            operator fun invoke(
                translationKey: String,
                ifOnly: Boolean,
                availableBatteryCondition: List<BasicItem>,
                selectedBatteryCondition: String?,
                batteryConditionHint: String
            ) = ElectricCarFlowItem(translationKey, ifOnly, null, availableBatteryCondition, selectedBatteryCondition, batteryConditionHint)
        }
    }

    /**
     * The gallery is optional, so an empty image list is accepted.
     */
    data class ElectricCarGalleryItem(
        override val translationKey: String,
        override val isDisplayable: Boolean,
        @field:Optional(strategies = [])
        val images: List<ImageItem>,
    ) : ElectricCarItem(translationKey, isDisplayable)
    {
        companion object {
            /** The gallery with its stored images; it is always shown. */
            operator fun invoke(initialImages: List<ImageItem>, translationKey: String, required: Boolean) =
                ElectricCarGalleryItem(translationKey, true, initialImages)
        }
    }
}
