/*
 * Builds a VideoBroadcastHandler from the resolving scope, pairing the ConfigStore registered
 * under the VIDEO_SERVICE_LOCAL_BROADCAST_MANAGER qualifier with the unqualified
 * AnalyticsDependencies.
 */
package app.video.di

import analytics2.AnalyticsDependencies
import broadcast.ConfigStore
import app.state.QualifierFactory
import parameter.ParametersHolder
import app.parameters.Scope2
import video.VideoBroadcastHandler

object VideoBroadcastHandlerFactory : Function2<Scope2, ParametersHolder, VideoBroadcastHandler> {
    override fun invoke(scope2: Scope2, parametersHolder: ParametersHolder): VideoBroadcastHandler {
        // This qualifier string must match the one VideoModules registers ConfigStore under, so
        // change both together.
        return VideoBroadcastHandler(broadcastManager = scope2.resolve(
            null, ConfigStore::class, QualifierFactory.of("VIDEO_SERVICE_LOCAL_BROADCAST_MANAGER")
        ), dependencies = scope2.resolve(null, AnalyticsDependencies::class, null));
    }
}
