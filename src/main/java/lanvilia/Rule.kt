package lanvilia

/**
 * The language whose translations fill in labels that the selected language lacks.
 */
internal const val DEFAULT_FALLBACK_LANGUAGE = "en"

/**
 * Names of the static-analysis rules that this package suppresses.
 */
internal object Rule {
    const val FUNCTION_ONLY_RETURNING_CONSTANTS = "FunctionOnlyReturningConstants"
}
