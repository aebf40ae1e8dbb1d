/*
 * Registers a single LocationManagerWrapper in Koin, built around the LocationManager that Koin
 * resolves.
 */
package app.location

import android.location.LocationManager
import app.location2.LocationManagerWrapper
import org.koin.dsl.module

val locationManagerModule = module {

    single { LocationManagerWrapper(get<LocationManager>()) }
}
