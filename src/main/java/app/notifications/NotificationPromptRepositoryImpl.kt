package app.notifications

import android.content.SharedPreferences
import app.notification.NotificationPermissionDataState
import app.notification.NotificationPermissionRepository
import app.notification.PushTokenProvider
import app.notification.SaveNotificationPermissionStatusParam
import app.notifications2.NotificationHelper
import app.user.data.RegisterDeviceForNotificationsMutation
import app.user.data.UserStore
import com.apollographql.apollo3.ApolloClient
import kotlin.coroutines.cancellation.CancellationException
import brivitra.BriviTraDeviceForNotificationsMutation as DeregisterDeviceForNotificationsMutation
import app.prefs.BooleanPreference
import app.prefs.IntPreference

// Repository

internal class NotificationPromptRepositoryImpl(
    private val notificationsLocalDataSource: PushTokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val apolloClient: ApolloClient,
    private val anonymousApolloClient: ApolloClient,
    private val userMetaDataRepository: UserStore,
    private val notificationHandler: NotificationHelper
) : NotificationPermissionRepository {
    /**
     * Shares its key with getPermissionState, which reads the same value directly from
     * sharedPreferences.
     */
    private var notificationPromptCount by IntPreference(sharedPreferences, "key_no_of_times_notification_prompt_shown", 0)

    private var isNotificationAllowedByUser by BooleanPreference(sharedPreferences, "key_notification_allowed_by_user", false)

    private var promptAction: (suspend () -> Unit)? = null
    /**
     * Total attempts per request; shouldRequestPrompt resets it to 3 after success or exhaustion.
     */
    private var promptCountdown = 3

    override val isNotificationAllowed: Boolean get() = notificationsLocalDataSource.isEnabled

    override suspend fun saveNotificationPermission(param: SaveNotificationPermissionStatusParam) {
        isNotificationAllowedByUser = param.isNotificationAllowed
        // Granting jumps the count to 2, so after the increment it is 3 and the prompt is never
        // shown again; denying adds one.
        var promptCount = notificationPromptCount
        if (param.isNotificationAllowed) {
            promptCount = 2
            updateDeviceToken(null)
        }
        notificationPromptCount = promptCount + 1
    }

    /**
     * Registers the device for notifications; without a [token] the push token of the local data source is used.
     * */
    override suspend fun updateDeviceToken(token: String?) {
        // Stored so shouldRequestPrompt can rerun this registration, with the local push token, on
        // failure.
        promptAction = { updateDeviceToken(null) }

        var isSuccessful = false

        try {
            val registrationToken = notificationsLocalDataSource.token
            // fall back to the push token of the local data source
            val deviceToken = token ?: notificationsLocalDataSource.fetchToken()
            notificationsLocalDataSource.refresh()
            val response = apolloClient.mutation(
                RegisterDeviceForNotificationsMutation(
                    model = registrationToken,
                    token = deviceToken,
                    mobileAppVersion = "1.24.1 (4281)"
                )
            ).execute()
            // A null data field counts as failure, the same as false.
            if (response.data?.registerDeviceForNotifications == true) {
                isSuccessful = true
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // a failed request is retried through shouldRequestPrompt
        }

        // A failed attempt recurses through promptAction until success or the countdown ends; the
        // result is ignored here.
        shouldRequestPrompt(isSuccessful)
    }

    override val permissionState: NotificationPermissionDataState get() {
        // Count 0 shows share and prompt, count 1 only the prompt, 2 or more neither.
        val promptCount = sharedPreferences.getInt("key_no_of_times_notification_prompt_shown", 0)
        return NotificationPermissionDataState(
            isNotificationEnable = isNotificationAllowed,
            isNotificationAllowedByUser = isNotificationAllowedByUser,
            isPromptRequired = promptCount < 2,
            isFirstTimePrompt = promptCount == 0
        )
    }

    /**
     * Returns true right away when no stored id is set or it equals the current one.
     * Otherwise performs the device deregistration request, trying it up to 3 times,
     * and returns the result of [shouldRequestPrompt].
     * */
    override suspend fun isPromptRequired(): Boolean {
        val avatar = userMetaDataRepository.deregisterUUID
        // uuid is compared with deregisterUUID read again, not with the value stored above, so the
        // preference is read twice.
        if (avatar.isNullOrEmpty() || userMetaDataRepository.uuid == userMetaDataRepository.deregisterUUID) {
            return true
        }

        promptAction = { isPromptRequired() }
        var isSuccessful = false
        try {
            val response = anonymousApolloClient.mutation(
                DeregisterDeviceForNotificationsMutation(
                    notificationsLocalDataSource.token ?: "",
                    userMetaDataRepository.deregisterUUID ?: ""
                )
            ).execute()
            if (response.data?.briviTraDeviceForNotifications == true) {
                isSuccessful = true
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // a failed request is retried through shouldRequestPrompt
        }

        // Stored id and notifications are cleared only after the server confirms deregistration.
        if (isSuccessful) {
            userMetaDataRepository.clearDeviceId()
            notificationHandler.cancelAllNotifications()
        }

        return shouldRequestPrompt(isSuccessful)
    }

    // Resets the retry state on success or when retries run out, otherwise runs the pending action again
    private suspend fun shouldRequestPrompt(isSuccessful: Boolean): Boolean {
        // With countdown 3, failures at 3 and 2 retry; the third attempt sees 1 and returns true,
        // so exhausted retries also report true.
        return if (isSuccessful || promptCountdown <= 1) {
            promptCountdown = 3
            promptAction = null
            true
        } else {
            // Decremented before invoking, so the nested call sees the reduced count and the
            // recursion stops.
            promptCountdown--
            promptAction?.invoke()
            promptAction == null
        }
    }
}
