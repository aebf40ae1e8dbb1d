package broadcast

/** The local broadcast manager that app.video's module registers as VIDEO_SERVICE_LOCAL_BROADCAST_MANAGER (as app.di20's ConfigStoreFactory names it). */
typealias ConfigStore = androidx.localbroadcastmanager.content.LocalBroadcastManager
