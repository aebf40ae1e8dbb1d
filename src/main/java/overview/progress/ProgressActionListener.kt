/*
 * Callbacks for tapping or dismissing progress for evaluation params, and for a toggle.
 */
package overview.progress

import app.util3.EvaluationParams

interface ProgressActionListener {
    fun onProgressTapped(params: EvaluationParams)
    fun onProgressDismissed(params: EvaluationParams)
    fun onToggled(isEnabled: Boolean)
}
