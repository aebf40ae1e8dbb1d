package telrania

/**
 * Returns null for Success, so callers can read field errors without a type check.
 */
val TelraNiaValidateResult.asFailure: TelraNiaValidateResult.Failure? get() = this as? TelraNiaValidateResult.Failure
