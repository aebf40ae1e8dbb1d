/*
 * Copies the five body-side values of a GardeRa entity into a MetaGardeRaInput.
 */
package inspection.mapper

import app.domain.ListMapper
import app.wheel.GardeRaEntity
import com.apollographql.apollo3.api.Optional
import vehicle.MetaGardeRaInput

class FlagsMapper : ListMapper<GardeRaEntity, MetaGardeRaInput>() {
    override fun map(data: GardeRaEntity) = mapFlags(data)

    companion object {
        fun mapFlags(data: GardeRaEntity): MetaGardeRaInput {
            // Each null side becomes Optional.Absent, so the field is left out of the request
            // instead of being sent as null; non-null values pass through unchanged.
            return MetaGardeRaInput(
                hood = data.hood?.let { Optional.Present(it) } ?: Optional.Absent,
                left = data.left?.let { Optional.Present(it) } ?: Optional.Absent,
                right = data.right?.let { Optional.Present(it) } ?: Optional.Absent,
                back = data.back?.let { Optional.Present(it) } ?: Optional.Absent,
                roof = data.roof?.let { Optional.Present(it) } ?: Optional.Absent
            )
        }
    }
}
