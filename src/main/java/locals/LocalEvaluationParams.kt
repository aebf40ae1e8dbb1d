package locals

import androidx.compose.runtime.staticCompositionLocalOf
import app.util3.EvaluationParams

/**
 * The evaluation the status screens of the overview show; the host provides it, and the screens'
 * view models are made with it.
 */
val LocalEvaluationParams = staticCompositionLocalOf<EvaluationParams> {
    throw IllegalStateException("LocalEvaluationParams not provided")
}
