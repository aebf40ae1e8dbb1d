/*
 * Builds a TrackerHolder around the unqualified EventSender; ElbeVoModule hands it to
 * DefinitionHelper.registerFactory with the Factory kind, unlike the other definitions there.
 */
package app.elbevo.di

import app.tracking.TrackerHolder
import analytics2.EventSender

internal object ElbeVoSaveFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TrackerHolder> {
    override fun invoke(factory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): TrackerHolder {
        return TrackerHolder(factory.get(EventSender::class, null))
    }
}
