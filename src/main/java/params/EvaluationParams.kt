package params

/**
 * The service page's result router under the name its compiled module (ModuleDefinition.kt) and provider
 * (ComponentProvider, the fragment's resultRouter) give it.
 */
typealias EvaluationParams = evaluation.EvaluationResultRouter
