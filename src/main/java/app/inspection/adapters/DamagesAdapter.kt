package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation

/**
 * Maps "damages" onto VehicleDamages as a list of objects.
 */
object DamagesAdapter : ResponseAdapter<UpdateInspectionMutation.VehicleDamages> {
    private val RESPONSE_NAMES = listOf("damages")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.VehicleDamages {
        var damages: List<UpdateInspectionMutation.Damage?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The outer nullable allows a null list. The list adapter itself is not nullable,
                // so a null element fails even though the Kotlin type allows one. Each element is
                // buffered so TypedFragmentAdapter can rewind within it.
                0 -> damages =
                    Adapters.nullable(
                        Adapters.list(
                            Adapters.obj(
                                TypedFragmentAdapter,
                                true
                            )
                        )
                    )
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return UpdateInspectionMutation.VehicleDamages(
            damages = damages
        )
    }

    /**
     * toJson uses the same adapter stack as fromJson, so the rules on nulls and buffering are the
     * same in both directions.
     */
    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.VehicleDamages,
    ) {
        writer.name("damages")
        Adapters.nullable(
            Adapters.list(
                Adapters.obj(
                    TypedFragmentAdapter,
                    true
                )
            )
        )
            .toJson(writer, customScalarAdapters, value.damages)
    }
}
