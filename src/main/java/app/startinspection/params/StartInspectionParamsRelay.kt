/*
 * Relays navigation params through a BehaviorSubject: observe replaces the subject with a new one
 * seeded by its params, and publish emits only on the latest one, so subscribers of a replaced
 * subject stop receiving.
 */
package app.startinspection.params

import inspection.navigation.GlobalNavigationParams
import inspection.navigation.GlobalNavigator
import io.reactivex.subjects.BehaviorSubject

internal class StartInspectionParamsRelay : GlobalNavigator {

    private lateinit var publishSubject: BehaviorSubject<GlobalNavigationParams>

    override fun observe(params: GlobalNavigationParams): BehaviorSubject<GlobalNavigationParams> {
        publishSubject = BehaviorSubject.createDefault(params)
        return publishSubject
    }

    /**
     * Needs a prior observe call; until then the lateinit subject is unset and accessing it throws
     * UninitializedPropertyAccessException.
     */
    override fun publish(params: GlobalNavigationParams) {
        publishSubject.onNext(params)
    }
}
