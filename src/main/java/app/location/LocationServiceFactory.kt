/*
 * Registers a single LocationSettingsChecker in Koin, built from the Android context and one more
 * dependency that Koin resolves by type.
 */
package app.location

import app.location2.LocationSettingsChecker
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val locationSettingsModule = module {

    single { LocationSettingsChecker(androidContext(), get()) }
}
