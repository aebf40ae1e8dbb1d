package params

import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters of a car-details page's definitions that take the inspection's evaluation params. */
fun inspectionParameters(evaluationParams: EvaluationParams): ParametersHolder = parametersOf(evaluationParams)
