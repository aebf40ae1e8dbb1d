/*
 * Koin definition assembling VinRepositories from seven sources resolved in the given scope.
 * Arguments are positional, so their order must match the constructor: manufacturers, main types,
 * inspection marker, built dates, body types, main type details, then main type subs.
 */
package app.di

import app.lorlabex.VinRepositories
import org.koin.core.parameter.ParametersHolder
import vin.inspection.BodyTypesSource
import vin.inspection.BuiltDatesSource
import vin.inspection.InspectionMarker
import vin.inspection.MainTypeDetailsSource
import vin.inspection.MainTypeSubsSource
import vin.inspection.MainTypesSource
import vin.inspection.ManufacturersSource
import org.koin.core.scope.Scope

object SessionManagerDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): VinRepositories {
        return VinRepositories(p1.get<ManufacturersSource>(),p1.get<MainTypesSource>(),p1.get<InspectionMarker>(),p1.get<BuiltDatesSource>(),p1.get<BodyTypesSource>(),p1.get<MainTypeDetailsSource>(),p1.get<MainTypeSubsSource>())
    }

}
