/*
 * Forwards a permission decision to the repository's saveNotificationPermission when run with
 * non-null parameters.
 */
package app.notifications

import app.notification.NotificationPermissionRepository
import app.notification.SaveNotificationPermissionStatusParam
import app.usecase.UseCase

class UpdatePreferencesUseCase(private val repository: NotificationPermissionRepository) :
    UseCase<SaveNotificationPermissionStatusParam>() {
    override suspend fun run(params: SaveNotificationPermissionStatusParam?) {
        // A null params value makes the run a no-op, and the repository is not called.
        params?.let { repository.saveNotificationPermission(it) }
    }
}
