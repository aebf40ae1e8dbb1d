/*
 * Reads the video size and duration limits from the stored remote config, falling back to a pair
 * of nulls when that read fails.
 */
package app.featureconfig

import analytics2.AnalyticsDependencies
import com.brisavia.purchaseapp.commonui.featureconfig.VideoPropertiesConfigIsNotRetrieved

class VideoPropertiesProvider(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val exceptionReporter: AnalyticsDependencies,
) {
    fun getVideoProperties(): IntegerPair =
        try {
            val configResponse = remoteConfigProvider.getConfigResponse()
            // first carries the size limit in MB and second the duration limit in seconds, so
            // callers must read them in that order.
            IntegerPair(configResponse.maxVideoSizeMB, configResponse.maxVideoDurationSeconds)
        } catch (e: Exception) {
            exceptionReporter.reportException(VideoPropertiesConfigIsNotRetrieved())
            // return with null parameters
            IntegerPair(null, null)
        }
}
