package app.location2

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/** Tells, once asked, whether Google Play services can serve this device; without them the legacy location path runs. */
class PlayServicesUtils(context: Context) {

    val playServicesAvailable: Lazy<Boolean> = lazy {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
