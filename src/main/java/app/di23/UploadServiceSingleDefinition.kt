/*
 * Builds an UploadServiceImpl from five scope dependencies in constructor order: EntityUpdater,
 * DamageDaoHolder, DamageItemMapper, MetaDataRepository and AnalyticsDependencies. The
 * DamageDaoHolder and DamageItemMapper are of the kinds built by VehicleServiceSingleDefinition
 * and VehicleTrackerSingleDefinition; the parameters are ignored.
 */
package app.di23

import app.analysis.MetaDataRepository
import app.belterel.DamageDaoHolder
import app.belterel.DamageItemMapper
import app.data.db.EntityUpdater
import app.loader.UploadServiceImpl
import analytics2.AnalyticsDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UploadServiceSingleDefinition : Function2<Scope, ParametersHolder, UploadServiceImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UploadServiceImpl {
        return UploadServiceImpl(p1.get<EntityUpdater>(EntityUpdater::class), p1.get<DamageDaoHolder>(DamageDaoHolder::class), p1.get<DamageItemMapper>(DamageItemMapper::class), p1.get<MetaDataRepository>(MetaDataRepository::class), p1.get<AnalyticsDependencies>(AnalyticsDependencies::class))
    }
}
