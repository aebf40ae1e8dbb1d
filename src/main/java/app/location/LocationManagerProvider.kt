/*
 * Registers a single LocationManagerHolder in Koin, created with the Android application context.
 */
package app.location

import app.location2.LocationManagerHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val checkLocationManagerModule = module {

    single { LocationManagerHolder(androidContext()) }
}
