package video

import analytics2.AnalyticsDependencies
import api.ApiClient
import app.mediasync.MediaSyncRepository
import broadcast.ConfigStore
import client.ServiceClient

/*
 * What app.video's module builds (VideoControllerFactory, VideoBroadcastHandlerFactory); nothing in the tree calls a
 * member of either, so they are written with their constructors alone.
 */
class VideoController(
    val client: ServiceClient,
    val apiClient: ApiClient,
    val broadcastHandler: VideoBroadcastHandler,
    val mediaSyncRepo: MediaSyncRepository,
)

class VideoBroadcastHandler(val broadcastManager: ConfigStore, val dependencies: AnalyticsDependencies)
