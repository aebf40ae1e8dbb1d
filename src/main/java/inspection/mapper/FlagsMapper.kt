package inspection.mapper

import app.domain.ListMapper
import app.wheel.GardeRaEntity
import optional.Optional2
import vehicle.MetaGardeRaInput

class FlagsMapper : ListMapper<GardeRaEntity, MetaGardeRaInput>() {
    override fun map(data: GardeRaEntity) = mapFlags(data)

    companion object {
        fun mapFlags(data: GardeRaEntity): MetaGardeRaInput {
            // Each side is sent as Present only when set; a null becomes Absent so the field is
            // omitted rather than sent as null.
            return MetaGardeRaInput(
                hood = data.hood?.let { Optional2.Present(it) } ?: Optional2.Absent,
                left = data.left?.let { Optional2.Present(it) } ?: Optional2.Absent,
                right = data.right?.let { Optional2.Present(it) } ?: Optional2.Absent,
                back = data.back?.let { Optional2.Present(it) } ?: Optional2.Absent,
                roof = data.roof?.let { Optional2.Present(it) } ?: Optional2.Absent
            )
        }
    }
}
