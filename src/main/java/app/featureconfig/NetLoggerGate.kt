/*
 * Decides whether network logging is on by reading the stored remote config on every call. Any
 * failure to read or evaluate that config is reported and treated as off.
 */
package app.featureconfig

import analytics2.AnalyticsDependencies
import app.user.data.UserStore
import app.util3.RecordSink
import com.brisavia.purchaseapp.commonui.featureconfig.NetLoggerConfigIsNotRetrieved

class NetLoggerGate(
    private val userMetaDataRepository: UserStore,
    private val versionCodeProvider: RecordSink,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val exceptionReporter: AnalyticsDependencies,
) {
    fun isNetLoggerEnabled(): Boolean {
        var netLoggerEnabled = false
        try {
            val netLoggerSupportData = remoteConfigProvider.getConfigResponse().featureSwitch.netLoggerSupport
            // All three checks must hold, and once isEnabled is false the version and locale are
            // not read. For example, with supportedVersion 120, build 121 is off, while build 120
            // is on only if the locale is listed.
            netLoggerEnabled = netLoggerSupportData.isEnabled &&
                versionCodeProvider.versionCode <= netLoggerSupportData.supportedVersion &&
                netLoggerSupportData.supportedUsers.contains(userMetaDataRepository.getLocale())
        } catch (e: Exception) {
            // return with net logger disabled
            exceptionReporter.reportException(NetLoggerConfigIsNotRetrieved())
        }
        return netLoggerEnabled
    }
}
