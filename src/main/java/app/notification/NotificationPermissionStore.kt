/*
 * Holds the notification-allowed flag as a flow that starts at false.
 */
package app.notification

import kotlinx.coroutines.flow.MutableStateFlow

class NotificationPermissionStore{
    val mutableAllowed= MutableStateFlow(false)
    /**
     * allowed is the very same MutableStateFlow instance, so it can also be written through.
     */
    val allowed = mutableAllowed
}
