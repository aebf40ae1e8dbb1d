/*
 * Koin definition assembling the notification prompt repository from the push token provider, the
 * common SharedPreferences, two ApolloClient instances, the UserStore and the NotificationHelper,
 * all resolved from the calling scope. DataModules registers the result as the single
 * NotificationPermissionRepository.
 */
package di.modules

import android.content.SharedPreferences
import app.notification.PushTokenProvider
import app.notifications.NotificationPromptRepositoryImpl
import app.notifications2.NotificationHelper
import app.user.data.UserStore
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PreferencesRepositoryDefinition: (Scope, ParametersHolder) -> NotificationPromptRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationPromptRepositoryImpl {
        val tokenProvider: PushTokenProvider = scope.get(PushTokenProvider::class)
        // The unqualified ApolloClient and the one named apollo_client_anonymous are separate
        // bindings; their argument order decides which client each constructor parameter receives.
        return NotificationPromptRepositoryImpl(
        tokenProvider,
        scope.get<SharedPreferences>(SharedPreferences::class, named("commonSharedPreferences")),
        scope.get<ApolloClient>(ApolloClient::class),
        scope.get<ApolloClient>(ApolloClient::class, named("apollo_client_anonymous")),
        scope.get<UserStore>(UserStore::class),
        scope.get<NotificationHelper>(NotificationHelper::class),
    )
    }
}
