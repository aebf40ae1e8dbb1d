/*
 * Produces the repository's suspending isPromptRequired result as a Boolean, delegating directly
 * without added logic.
 */
package app.notifications

import app.notification.NotificationPermissionRepository
import app.usecase.SuspendProducer

class PromptEligibilityUseCase(private val repository: NotificationPermissionRepository) :
    SuspendProducer<Boolean>() {
    override suspend fun produce() = repository.isPromptRequired()
}
