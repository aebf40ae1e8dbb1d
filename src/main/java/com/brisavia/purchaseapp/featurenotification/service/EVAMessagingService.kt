/*
 * Receives Firebase Cloud Messaging callbacks. Incoming message data goes to a notification
 * helper, and refreshed tokens go to an update use case on a coroutine. Both dependencies are
 * lazily injected, so they resolve on first use.
 */
package com.brisavia.purchaseapp.featurenotification.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.notifications2.NotificationHelper
import org.koin.android.ext.android.inject
import app.notifications.UpdateTokenUseCase

class EVAMessagingService : FirebaseMessagingService() {

    private val tokenService: Lazy<UpdateTokenUseCase> = inject()
    private val messageHandler: Lazy<NotificationHelper> = inject()

    /**
     * SupervisorJob keeps one failed token update from cancelling the scope for later ones.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onMessageReceived(message: RemoteMessage) {
        messageHandler.value.showNotification(message.data)
    }

    override fun onNewToken(token: String) {
        serviceScope.launch {
            tokenService.value.run(token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any token update still running so it cannot outlive the service.
        serviceScope.cancel()
    }
}
