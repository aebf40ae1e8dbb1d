/*
 * Shared form state; a null wasInAccident means the accident question is unanswered.
 */
package accident.form

data class AccidentUIData(
    var wasInAccident: Boolean? = null,
    var hasDamagesWithAccidents: Boolean = false,
    var accidentRepaired: AccidentRepaired? = null
)
