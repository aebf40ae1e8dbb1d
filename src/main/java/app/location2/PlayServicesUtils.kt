package app.location2

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Tells, once asked, whether Google Play services can serve this device; without them (no Play services package
 * installed, as on this machine) the legacy location path runs.
 */
class PlayServicesUtils(context: Context) {

    val playServicesAvailable: Lazy<Boolean> = lazy {
        runCatching { context.packageManager.getPackageInfo("com.google.android.gms", 0) }.isSuccess &&
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
