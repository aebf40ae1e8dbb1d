package app.di

import carinfo2.DriveTypeMapper
import kotlin.jvm.functions.Function2

/**
 * Builds a new DriveTypeMapper on each call; neither argument is used.
 */
object DriveTypeMapperDefinition : Function2<yi0.b_2, vi0.a_2, DriveTypeMapper> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): DriveTypeMapper {
        return DriveTypeMapper()
    }
}
