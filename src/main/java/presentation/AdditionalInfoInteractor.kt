package presentation

/**
 * The accident screen's answers as the user edits them: AccidentViewModel keeps one instance and
 * CollectEventsCoroutine copies it from and to the stored Accident.
 */
data class AdditionalInfoInteractor(
    var insured: Boolean? = null,
    var damaged: Boolean? = null,
    var description: String? = null,
    var reported: Boolean? = null
)
