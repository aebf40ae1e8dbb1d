/*
 * Produces the repository's NotificationPermissionDataState by reading its permissionState
 * property afresh on every produce call, with no caching.
 */
package app.notifications

import app.notification.NotificationPermissionDataState
import app.notification.NotificationPermissionRepository
import app.usecase.SuspendProducer

class PromptStateUseCase(private val repository: NotificationPermissionRepository) :
    SuspendProducer<NotificationPermissionDataState>() {
    override suspend fun produce() = repository.permissionState
}
