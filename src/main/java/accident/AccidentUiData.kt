package accident

import presentation.AdditionalInfoInteractor

/*
 * The price-indicator accident page's answers (AccidentFragment) under the names the page reads: the view model's
 * AdditionalInfoInteractor, whose fields the stored accident2.Accident names (AccidentRepositoryImpl reads insured from
 * wasInAccident, damaged from the repair status, description from the repair costs and reported from their
 * availability).
 */
typealias AccidentUiData = AdditionalInfoInteractor

var AccidentUiData.wasInAccident: Boolean?
    get() = insured
    set(value) {
        insured = value
    }

var AccidentUiData.accidentRepaired: Boolean?
    get() = damaged
    set(value) {
        damaged = value
    }

var AccidentUiData.repairCosts: String?
    get() = description
    set(value) {
        description = value
    }

/** false when the user marked the repair costs as not available. */
var AccidentUiData.hasRepairCosts: Boolean?
    get() = reported
    set(value) {
        reported = value
    }

/** The questions the accident page's confirm found unanswered. */
data class AccidentValidationErrors(
    val wasInAccidentError: Boolean,
    val accidentRepairedError: Boolean,
    val repairCostsError: Boolean
) {
    val hasErrors: Boolean get() = wasInAccidentError || accidentRepairedError || repairCostsError
}
