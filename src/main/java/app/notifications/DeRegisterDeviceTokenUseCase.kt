package app.notifications

import app.notification.NotificationPermissionRepository
import app.usecase.SuspendProducer

/**
 * Deregisters this device from the notifications of the user who logged out last (the repository's
 * isPromptRequired sends the deregistration and tells whether it is done).
 */
class DeRegisterDeviceTokenUseCase(private val repository: NotificationPermissionRepository) : SuspendProducer<Boolean>() {
    override suspend fun produce(): Boolean = repository.isPromptRequired()
}
