package app.locations

import com.google.android.gms.location.LocationRequest

/**
 * The location settings service that app.di29's LocationSettingsServiceDefinition builds, written with its constructor
 * alone: its config is the location request whose settings it stands for (the check that the location editor runs is
 * app.location2.LocationSettingsChecker's); no module registers the definition and nothing in the tree asks for the
 * service or calls a member of it.
 */
class LocationSettingsService(val config: LocationRequest)
