/*
 * Input for a next-step lookup: user, translation key, current selection, a clearing flag and VIN
 * edit settings.
 */
package vin.inspection

data class EvreVoNextStepParams(
    val userId: Long,
    val nextStepTranslationKey: String,
    val currentSelectedItem: Pair<String, String>,
    val clearOutdatedStep: Boolean,
    val vinEditEnable: Boolean,
    val editableVIN: Pair<String, String>?
)
