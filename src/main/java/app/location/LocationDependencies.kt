/*
 * Groups an AppLocationManager and a BranchParser into one value that exposes both.
 */
package app.location

import app.location2.AppLocationManager
import app.location4.BranchParser

class LocationDependencies(
    val locationManager: AppLocationManager,
    val phoneNumberParser: BranchParser
)
