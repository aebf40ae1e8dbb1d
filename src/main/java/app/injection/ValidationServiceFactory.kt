package app.injection

import additionalinfo2.AdditionalInfoRepository
import additionalinfo2.DataProvider
import app.additionalinfo2.AdditionalInfoMapper
import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import parameter.ParametersHolder
import scope.Scope2

object ValidationServiceFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        // Builds the AdditionalInfoRepository that CommonModule registers. Its four dependencies
        // are looked up with no qualifier, so each needs an unqualified binding.
        return AdditionalInfoRepository(
            scope.get(null, EntityUpdater::class, null) as EntityUpdater, scope.get(null, AdditionalInfoMapper::class, null) as AdditionalInfoMapper, scope.get(null, DataProvider::class, null) as DataProvider, scope.get(null, AppDispatchers::class, null) as AppDispatchers)
    }


}
