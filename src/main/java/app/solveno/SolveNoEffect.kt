package app.solveno

/**
 * The invoice draft's actions as SolveNoEffectHandler names them: the same type as AdditionalInfoInteractor, whose
 * companion holds the handler's names for them.
 */
typealias SolveNoEffect = AdditionalInfoInteractor
