/*
 * Koin definition function that builds a LoadParamsTask from the scope's Executor and
 * AdditionalInfoRepository; the passed ParametersHolder is never read.
 */
package app.di

import additionalinfo.LoadParamsTask
import cardetails.state.AdditionalInfoRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EcodeDataSourceFactory : Function2<Scope, ParametersHolder, LoadParamsTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoadParamsTask = LoadParamsTask(p1.get<Executor>(), p1.get<AdditionalInfoRepository>())
}
