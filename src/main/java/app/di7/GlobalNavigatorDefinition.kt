package app.di7

import app.startinspection.params.StartInspectionParamsRelay
import inspection.navigation.GlobalNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the GlobalNavigator that DataModuleDefinitions registers: the start-inspection params relay, the
 * tree's one GlobalNavigator, which the params' publish and observe use cases share.
 */
internal object GlobalNavigatorDefinition : Function2<Scope, ParametersHolder, GlobalNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): GlobalNavigator = StartInspectionParamsRelay()
}
