package validation

/**
 * Runs every strategy on a field value; the field is valid when no strategy fails.
 */
class AuctionBidDefinition {
    fun buildValidationField(value: String, strategies: Array<out ValidationStrategy>): ValidationField {
        val errors = strategies.filterNot { it.getValidator().isValid(value) }.map { it.getHint() }
        return ValidationField(errors, errors.isEmpty())
    }
}
