/*
 * Defines a contract to build a BehaviorSubject of evaluation data state and to navigate using the
 * given params.
 */
package norsario

import io.reactivex.subjects.BehaviorSubject

interface NorsaRioNavigator {
    fun createFlow(norsaRioNavParams: NorsaRioNavParams): BehaviorSubject<NorsaRioDataState>

    fun navigate(norsaRioNavParams: NorsaRioNavParams)
}
