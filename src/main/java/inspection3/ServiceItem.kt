/*
 * Describes the sections of a service inspection as a sealed hierarchy the validator can inspect.
 * Each section has a translation key, a list of FormItem content and a display flag. Subclasses
 * add whatever the user selected. content and isDisplayable are vars, so a section can be refilled
 * or hidden in place.
 */
package inspection3

import com.brisavia.validator.Mandatory
import com.brisavia.validator.Optional
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies

sealed class ServiceItem(
    val translationKey: String,
    var content: List<FormItem>,
    var isDisplayable: Boolean
) : ValidationItem {

    /**
     * Stays null until a validation result is assigned; every subclass inherits it.
     */
    var validationResult: ValidationResult? = null

    /**
     * Always uses one fixed translation key. Its selection is marked optional with no strategies,
     * unlike RowSelectItem.
     */
    class SelectedValueItem(
        @Optional(strategies = [])
        var selectedValue: String?,
        content: List<FormItem>,
        isDisplayable: Boolean
    ) : ServiceItem("service_serviceBookPictures_title", content, isDisplayable)

    class RowSelectItem(
        translationKey: String,
        content: List<FormItem>,
        isDisplayable: Boolean = true,
        @Mandatory(strategies = [Strategies.NOT_EMPTY])
        var selectedValue: String? = null,
        private val rows: List<ServiceModel> = emptyList()
    ) : ServiceItem(translationKey, content, isDisplayable) {
        private var selectedRow: ServiceModel? = null
    }

    class ContentItem(
        content: List<FormItem>,
        translationKey: String,
        isDisplayable: Boolean
    ) : ServiceItem(translationKey, content, isDisplayable)

    /**
     * Always displayable, because true is passed to the base constructor regardless of input.
     */
    class SelectableItem(
        translationKey: String,
        content: List<FormItem>,
        @Mandatory(strategies = [Strategies.NOT_EMPTY])
        var selected: Boolean?
    ) : ServiceItem(translationKey, content, true) {
        private val alwaysShowContent = false
        private val userChangeSupported = true
    }
}
