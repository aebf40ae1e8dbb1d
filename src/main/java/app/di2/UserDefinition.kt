package app.di2

import app.data.db.EntityUpdater
import app.di.core.ParametersHolder
import app.di.core.Scope2
import sync2.DrataTorMapper

object UserDefinition : (Scope2, ParametersHolder) -> DrataTorMapper {

    override fun invoke(p1: Scope2, p2: ParametersHolder): DrataTorMapper {
        // EntityUpdater is its only dependency, resolved by class from p1 with no qualifier.
        return DrataTorMapper(
            updater = p1.get(clazz = EntityUpdater::class),
        )
    }
}
