/*
 * Closed set of serializable damage entries, each with a translation key: a toggle, a picker
 * holding an optional value and flow model, and a photo list with an error message and a flag for
 * showing it.
 */
package inspection5

import app.flowmodel.FlowModel
import java.io.Serializable

sealed class DamageItem(open val translationKey: String) : Serializable {
    data class BinaryItem(
        override val translationKey: String = "damages_accidentReason_title",
        var isSelected: Boolean
    ) : DamageItem(translationKey)

    data class PickerItem(
        override val translationKey: String,
        val value: String?,
        val addDamageFlowModel: FlowModel?
    ) : DamageItem(translationKey)

    data class PhotoItem(
        override val translationKey: String,
        val data: List<Image>,
        val errorMessage: String,
        val displayValidationError: Boolean
    ) : DamageItem(translationKey)
}
