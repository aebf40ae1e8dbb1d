/*
 * Koin definition function that builds a SaveParamsTask from the scope's Executor and
 * AdditionalInfoRepository; the passed ParametersHolder is never read.
 */
package app.di

import additionalinfo.SaveParamsTask
import cardetails.state.AdditionalInfoRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EcodeNetworkFactory : Function2<Scope, ParametersHolder, SaveParamsTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SaveParamsTask = SaveParamsTask(p1.get<Executor>(), p1.get<AdditionalInfoRepository>())
}
