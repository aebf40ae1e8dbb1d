package app.di4

import carinfo3.GearBoxMapper

object StoreFactory : (yi0.b_2, vi0.a_2) -> GearBoxMapper {

    /**
     * No dependencies; a new mapper is built each call.
     */
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): GearBoxMapper {
        return GearBoxMapper()
    }
}
