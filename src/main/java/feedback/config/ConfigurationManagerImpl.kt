/*
 * Holds the feedback configuration in memory, filled either directly by init or by fetching from
 * the remote provider. A successful fetch is kept and also stored in the repository. A failed
 * fetch is logged, and the repository's stored copy is used instead. getConfiguration returns
 * whatever is held, which is null before the first init or fetch.
 */
package feedback.config

import android.util.Log
import app.remoteconfig.RemoteConfigProvider
import com.brisavia.feedback.domain.api.ConfigurationManager
import com.brisavia.feedback.domain.api.ConfigurationProvider
import com.brisavia.feedback.domain.api.FeedbackRepository
import com.brisavia.feedback.domain.model.FeedbackConfiguration

internal class ConfigurationManagerImpl(
    configurationProvider: RemoteConfigProvider,
    private val repository: FeedbackRepository
) : ConfigurationManager {

    private var configuration: FeedbackConfiguration? = null
    private val configurationProvider: ConfigurationProvider = configurationProvider

    /**
     * A non-null argument skips both the provider and the repository.
     */
    override suspend fun init(configuration: FeedbackConfiguration?) {
        if (configuration != null) {
            this.configuration = configuration
        } else {
            fetchConfiguration()
        }
    }

    // Falls back to the stored configuration when the provider fails.
    suspend fun fetchConfiguration() {
        val response = configurationProvider.get()

        response.onSuccess {
            this.configuration = it
            repository.storeConfiguration(it)
        }.onFailure {
            Log.e("ConfigurationManager", it.localizedMessage, it)
            this.configuration = repository.getConfiguration()
        }
    }

    override suspend fun getConfiguration(): FeedbackConfiguration? {
        return this.configuration
    }
}
