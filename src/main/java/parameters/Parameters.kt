package parameters

/** Koin's definition parameters, as the auction-ended screen's providers build them. */
object Parameters {
    fun of(vararg values: Any?): ParametersHolder = parametersOf(*values)
}
