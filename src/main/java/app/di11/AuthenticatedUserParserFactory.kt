/*
 * Koin definition that builds an AuthenticatedUserParser from two objects found in the scope:
 * UserStore as its metadata repository and InspectionTypeDataSource as its inspection types
 * repository.
 */
package app.di11

import app.user.AuthenticatedUserParser
import app.user.data.UserStore
import evaluation2.InspectionTypeDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthenticatedUserParserFactory : Function2<Scope, ParametersHolder, AuthenticatedUserParser> {
    /**
     * Neither lookup uses a qualifier or parameters, so resolution fails if a type is not declared
     * in the loaded modules.
     */
    override fun invoke(_this: Scope, it: ParametersHolder): AuthenticatedUserParser = AuthenticatedUserParser(
        userMetaDataRepository = _this.get(UserStore::class, null, null),
        userInspectionTypesRepository = _this.get(InspectionTypeDataSource::class, null, null)
    )
}
