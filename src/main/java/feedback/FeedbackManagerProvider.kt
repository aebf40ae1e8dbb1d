/*
 * Builds one configuration manager and one feedback manager on first request and caches both, so
 * later calls return the same objects. Both managers share a single preferences repository, and
 * the configuration manager also owns the single remote config provider. getFeedbackManager calls
 * getConfigurationManager first, which guarantees the shared storage exists before the feedback
 * manager is built. The context is used only while an instance is being created.
 */
package feedback

import android.content.Context
import com.brisavia.feedback.domain.FeedbackManagerImpl
import com.brisavia.feedback.domain.api.ConfigurationManager
import com.brisavia.feedback.domain.api.FeedbackManager
import app.callbacks3.UserMetaDataSource
import app.feedback.data.PreferencesFeedbackRepository
import app.remoteconfig.RemoteConfigProvider
import feedback.config.ConfigurationManagerImpl
import version.AppVersion

internal class FeedbackManagerProvider {

    private var storage: PreferencesFeedbackRepository? = null
    private var dataSource: RemoteConfigProvider? = null
    private var configurationManager: ConfigurationManagerImpl? = null
    private var feedbackManager: FeedbackManagerImpl? = null

    fun getConfigurationManager(context: Context): ConfigurationManager {
        // Once built, the cached manager is returned and any later context argument is ignored.
        configurationManager?.let { return it }

        val internalDataSource = dataSource ?: RemoteConfigProvider().also {
            this.dataSource = it
        }

        val internalStorage = this.storage ?: PreferencesFeedbackRepository(
            context = context
        ).also {
            this.storage = it
        }

        val newInstance = ConfigurationManagerImpl(
            configurationProvider = internalDataSource,
            repository = internalStorage,
        )

        configurationManager = newInstance

        return newInstance
    }

    fun getFeedbackManager(
        context: Context,
        userRoleProvider: UserMetaDataSource
    ): FeedbackManager {
        feedbackManager?.let { return it }

        val configuration = getConfigurationManager(context)

        // getConfigurationManager has already set storage, so this always reuses that same
        // repository rather than creating a second one.
        val internalStorage = this.storage ?: PreferencesFeedbackRepository(
            context = context
        ).also {
            this.storage = it
        }

        // If the package lookup throws or versionName is null, the error is swallowed to null and
        // error() throws IllegalStateException. feedbackManager then stays null, so the next call
        // tries again.
        val appVersion = runCatching {
            AppVersion(
                value = context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
            )
        }.getOrNull()?.value ?: error("Failed to get app version")

        val newInstance = FeedbackManagerImpl(
            configurationManager = configuration,
            repository = internalStorage,
            userRoleProvider = userRoleProvider,
            appVersion = appVersion,
        )

        feedbackManager = newInstance

        return newInstance
    }
}
