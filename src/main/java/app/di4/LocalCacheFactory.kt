package app.di4

import carinfo3.DriveTypeMapper

object LocalCacheFactory : (yi0.b_2, vi0.a_2) -> DriveTypeMapper {

    /**
     * No dependencies; a new mapper is built each call.
     */
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): DriveTypeMapper {
        return DriveTypeMapper()
    }
}
