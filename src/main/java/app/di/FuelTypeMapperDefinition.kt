package app.di

import carinfo2.FuelTypeMapper
import kotlin.jvm.functions.Function2

/**
 * Builds a new FuelTypeMapper on each call; both arguments are ignored.
 */
object FuelTypeMapperDefinition : Function2<yi0.b_2, vi0.a_2, FuelTypeMapper> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): FuelTypeMapper {
        return FuelTypeMapper()
    }
}
