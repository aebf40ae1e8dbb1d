package app.notification

import app.flow2.n1_2

/**
 * allowed is the same object as mutableAllowed, not a read-only view; it starts false.
 */
internal class NotificationPermissionStore{
    val mutableAllowed= n1_2.a(false)
    val allowed = mutableAllowed
}
