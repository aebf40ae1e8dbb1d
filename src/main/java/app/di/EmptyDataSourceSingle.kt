/*
 * Koin definition that returns a new VinFlowStepSubject needing no dependencies; scope and
 * parameters both go unused.
 */
package app.di

import app.lorlabex.VinFlowStepSubject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyDataSourceSingle : Function2<Scope, ParametersHolder, VinFlowStepSubject> {
    override fun invoke(p1: Scope, p2: ParametersHolder): VinFlowStepSubject = VinFlowStepSubject()
}
