package validation

import java.io.Serializable

/**
 * The outcome for one field: the message keys of the checks it failed, and whether it passed.
 */
data class ValidationField(val errors: List<String>?, val isValid: Boolean) : Serializable
