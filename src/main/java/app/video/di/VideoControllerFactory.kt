/*
 * Builds a VideoController by resolving its four collaborators from the scope, all without a
 * qualifier: ServiceClient, ApiClient, VideoBroadcastHandler and MediaSyncRepository.
 */
package app.video.di

import api.ApiClient
import client.ServiceClient
import app.mediasync.MediaSyncRepository
import parameter.ParametersHolder
import app.parameters.Scope2
import video.VideoBroadcastHandler
import video.VideoController

object VideoControllerFactory : Function2<Scope2, ParametersHolder, VideoController> {
    override fun invoke(scope2: Scope2, parametersHolder: ParametersHolder): VideoController {
        // Arguments are passed by name, so their order here need not follow the constructor's
        // parameter order.
        return VideoController(client = scope2.resolve(null, ServiceClient::class, null), apiClient =
        scope2.resolve(null, ApiClient::class, null), broadcastHandler =
        scope2.resolve(null, VideoBroadcastHandler::class, null), mediaSyncRepo =
        scope2.resolve(null, MediaSyncRepository::class, null));
    }
}
