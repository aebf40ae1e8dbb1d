package app.di23

import app.analysis.MetaDataRepository
import app.belterel.DamageDaoHolder
import app.belterel.DamageItemMapper
import app.data.db.EntityUpdater
import app.loader.UploadServiceImpl
import analytics2.AnalyticsDependencies
import di.parameter.ParametersHolder
import di.scope.Scope

/**
 * Wires UploadServiceImpl from five scope dependencies, passed in constructor order: entity
 * updater, damage DAO holder, damage item mapper, metadata repository, analytics.
 */
object UploadServiceSingleDefinition : Function2<Scope, ParametersHolder, UploadServiceImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UploadServiceImpl {
        return UploadServiceImpl(p1.get(null, EntityUpdater::class, null) as EntityUpdater, p1.get(null, DamageDaoHolder::class, null) as DamageDaoHolder, p1.get(null, DamageItemMapper::class, null) as DamageItemMapper, p1.get(null, MetaDataRepository::class, null) as MetaDataRepository, p1.get(null, AnalyticsDependencies::class, null) as AnalyticsDependencies)
    }
}
