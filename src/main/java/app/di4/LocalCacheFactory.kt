/*
 * Creates a new DriveTypeMapper on every call, with no dependencies taken from the scope or
 * parameters.
 */
package app.di4

import carinfo3.DriveTypeMapper

object LocalCacheFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> DriveTypeMapper {

    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): DriveTypeMapper {
        return DriveTypeMapper()
    }
}
