/*
 * Holds one serializable equipment entry: a nullable existence flag, its meta items, a binary-item
 * flag, and a mutable validation result read and replaced through an explicit getter and setter.
 */
package equipment

import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationResult
import java.io.Serializable

data class EquipmentItem(
    val translationKey: String,
    var exists: Boolean?,
    val items: List<EquipmentViewMetaItem>,
    val isBinaryItem: Boolean,
    private var validationResult: ValidationResult?
) : ValidationItem, Serializable {

    fun getValidationResult(): ValidationResult? = validationResult
    fun setValidationResult(result: ValidationResult?) {
        this.validationResult = result
    }

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * again from translationKey.
     */
    var name:String = translationKey

    companion object {
        const val SOURCE_DEFAULT = "default"
        const val SOURCE_ECODE = "ecode"
        const val SOURCE_VIN = "vin"

        private const val serialVersionUID = 375L
    }
}
