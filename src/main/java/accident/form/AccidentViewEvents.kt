/*
 * Callbacks for when accident evaluation parameters are saved or changed.
 */
package accident.form

import accident.SaveAccidentsParams

interface AccidentViewEvents {
    fun onEvaluationSaved(params: SaveAccidentsParams)
    fun onEvaluationChanged(params: SaveAccidentsParams)
}
