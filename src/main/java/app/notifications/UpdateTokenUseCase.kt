/*
 * Forwards a non-null token to updateDeviceToken, so its first attempt skips fetching a push
 * token.
 */
package app.notifications

import app.notification.NotificationPermissionRepository
import com.brisavia.feedback.domain.usecase.UseCase

class UpdateTokenUseCase(private val repository: NotificationPermissionRepository) :
    UseCase<String, Unit> {
    override suspend fun run(params: String) = repository.updateDeviceToken(params)
}
