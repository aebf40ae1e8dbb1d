/*
 * Bundles the data sources for the manual vehicle flow into one holder of read-only references
 * with no behavior of its own. Callers pick the source that matches the step they are loading.
 */
package app.lorlabex

import vin.inspection.BodyTypesSource
import vin.inspection.BuiltDatesSource
import vin.inspection.InspectionMarker
import vin.inspection.MainTypeDetailsSource
import vin.inspection.MainTypeSubsSource
import vin.inspection.MainTypesSource
import vin.inspection.ManufacturersSource

class VinRepositories(
    val getManufacturersRepository: ManufacturersSource,
    val getMainTypesRepository: MainTypesSource,
    val getSubTypesRepository: InspectionMarker,
    val getBuildDatesRepository: BuiltDatesSource,
    val getBodyTypesRepository: BodyTypesSource,
    val getMainTypeDetailsRepository: MainTypeDetailsSource,
    val getMainTypesSubsRepository: MainTypeSubsSource
)
