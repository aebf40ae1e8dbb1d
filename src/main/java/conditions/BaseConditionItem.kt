package conditions

import com.brisavia.validator.Mandatory
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies

/**
 * The rows of the PI conditions screen, as ConditionsRepository builds them from the stored car
 * status and reads them back on submit (by translation key). Each row carries the result of the
 * last validation pass, which the row delegates show once and clear.
 */
sealed class BaseConditionItem : ValidationItem {

    abstract val translationKey: String

    /**
     * A row that is not displayable passes validation whatever it holds.
     */
    open val displayable: Boolean = true

    var validationResult: ValidationResult? = null

    /**
     * One option of a flow section; subtitle holds its tooltip key.
     */
    data class BasicItem(
        override val translationKey: String,
        val subtitle: String = "",
    ) : BaseConditionItem()

    /**
     * A section whose options are picked on a flow screen. Its title is its translation key;
     * translatedKeys holds the labels of the selections as the row shows them. collapsed is the
     * flag the loader sets from the tuning answer: the section is shown and validated only when
     * it is set (the other sections always are).
     */
    data class FlowItem(
        val title: String,
        val items: List<BasicItem>,
        val selections: List<BasicItem>,
        val collapsed: Boolean = true,
    ) : BaseConditionItem() {
        override val translationKey: String get() = title
        override val displayable: Boolean get() = collapsed
        var translatedKeys: String? = null
    }

    /**
     * A yes/no question; selected stays null until it is answered.
     */
    data class YesNoItem(
        override val translationKey: String,
        val subtitle: String? = null,
        @field:Mandatory(strategies = [Strategies.NOT_EMPTY])
        var selected: Boolean? = null,
    ) : BaseConditionItem() {
        val descriptionTranslationKey: String? get() = subtitle
    }

    /**
     * The air conditioning question: yes, no or N/A, stored as the answer option's name.
     */
    data class YesNoNaItem(
        override val translationKey: String = "eva_app_pi_conditions_airConditioning_title",
        val descriptionTranslationKey: String? = null,
        @field:Mandatory(strategies = [Strategies.NOT_EMPTY])
        var selected: String? = null,
    ) : BaseConditionItem()

    /**
     * A text value with an N/A toggle.
     */
    data class NaItem(
        override val translationKey: String,
        var value: String = "",
        var naSelected: Boolean? = null,
    ) : BaseConditionItem()
}
