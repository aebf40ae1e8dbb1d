/*
 * Serializable base for validator items, holding a translation key, the latest validationResult
 * and an availability flag that stays true unless isAvailable is overridden.
 */
package app.form

import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationResult
import java.io.Serializable

open class ValidationItemBase(private val translationKey: String) : ValidationItem, Serializable {

    var validationResult: ValidationResult? = null

    private val isAvailable: Boolean = true

    open fun getTranslationKey() = translationKey

    open fun isAvailable() = isAvailable

    companion object {
        private const val serialVersionUID = 1345L
    }

}
