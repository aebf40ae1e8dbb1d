/*
 * Koin factory assembling the repository from four scope lookups: EntityUpdater, the
 * AdditionalInfoMapper from ChangeRepositoryDefinition, the DataProvider from ProviderDefinition,
 * and AppDispatchers. CommonModule registers it without a qualifier.
 */
package app.injection

import additionalinfo2.AdditionalInfoRepository
import additionalinfo2.DataProvider
import app.additionalinfo2.AdditionalInfoMapper
import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ValidationServiceFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return AdditionalInfoRepository(
            scope.get(EntityUpdater::class, null, null), scope.get(AdditionalInfoMapper::class, null, null), scope.get(DataProvider::class, null, null), scope.get(AppDispatchers::class, null, null))
    }


}
