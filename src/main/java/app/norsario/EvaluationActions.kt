/*
 * Contract for a screen that loads evaluation data from navigation parameters.
 */
package app.norsario

import norsario.NorsaRioNavParams

interface EvaluationActions {
    fun obtainData(params: NorsaRioNavParams)
}
