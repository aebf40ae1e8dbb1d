/*
 * Produces the repository's current isNotificationAllowed value as a Boolean, read once per
 * produce call.
 */
package app.notifications

import app.notification.NotificationPermissionRepository
import app.usecase.SuspendProducer

class NotificationAllowedUseCase(private val repository: NotificationPermissionRepository) :
    SuspendProducer<Boolean>() {
    override suspend fun produce() = repository.isNotificationAllowed
}
