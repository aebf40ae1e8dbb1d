package app.overview

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import locals.LocalEvaluationParams
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The Koin view model of a status screen, made with the evaluation that [LocalEvaluationParams]
 * provides.
 */
@Composable
inline fun <reified T : ViewModel> evaluationViewModel(): T {
    val evaluationParams = LocalEvaluationParams.current
    return koinViewModel(parameters = { parametersOf(evaluationParams) })
}
