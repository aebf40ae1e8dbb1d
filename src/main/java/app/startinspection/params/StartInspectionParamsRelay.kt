package app.startinspection.params

import inspection.navigation.GlobalNavigationParams
import inspection.navigation.GlobalNavigator

/**
 * Each observe call replaces the stored instance, so publish reaches only the instance returned by
 * the most recent observe.
 */
internal class StartInspectionParamsRelay : GlobalNavigator {

    private lateinit var publishSubject: ig0.a_2<GlobalNavigationParams>

    override fun observe(params: GlobalNavigationParams): ig0.a_2<GlobalNavigationParams> {
        publishSubject = ig0.a_2.A(params)
        return publishSubject
    }

    override fun publish(params: GlobalNavigationParams) {
        // Calling this before any observe throws UninitializedPropertyAccessException, because
        // publishSubject is lateinit.
        publishSubject.g(params)
    }
}
