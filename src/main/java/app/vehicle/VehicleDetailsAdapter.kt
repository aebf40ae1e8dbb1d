package app.vehicle

import app.editor.DateReader
import app.graphql.adapters.EnumTypeAdapter2
import app.graphql.adapters.EnumUnitAdapter
import app.graphql.adapters.ModeCodeAdapter
import app.graphql.adapters.ScalarTypeAdapter3
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.BodyType
import vehicle.CountryCode
import vehicle.DateTypes
import vehicle.DriveType
import vehicle.GearBox

/**
 * Every field is nullable; keys absent from the input stay null in the built fragment.
 */
object VehicleDetailsAdapter : b_2<VehicleModelFragment> {

    /**
     * Positions here are the indices matched in read, so inserting or reordering names must be
     * mirrored in its when branches.
     */
    val fieldNames = listOf(
        "targetCountry",
        "make",
        "model",
        "buildDate",
        "bodyType",
        "subModel",
        "driveType",
        "gearCount",
        "gearBox",
        "bodyTypeTranslationKey",
        "gearBoxTranslationKey",
        "driveTypeTranslationKey"
    )

    @JvmStatic
    fun read(reader: g_2, customScalarAdapters: j_2): VehicleModelFragment {
        var _targetCountryKey: CountryCode? = null
        var _makeKey: String? = null
        var _modelKey: String? = null
        var _buildDateKey: String? = null
        var _bodyTypeKey: BodyType? = null
        var _subModelKey: String? = null
        var _driveTypeKey: DriveType? = null
        var _gearCountKey: Int? = null
        var _gearBoxKey: GearBox? = null
        var _bodyTypeTranslationKeyKey: String? = null
        var _gearBoxTranslationKeyKey: String? = null
        var _driveTypeTranslationKeyKey: String? = null

        while (true) {
            // Any index outside 0 to 11 ends the loop and the fragment is built from the values
            // read so far.
            when (reader.K0(fieldNames)) {
                0 -> _targetCountryKey = d_2.b(ModeCodeAdapter).a(reader, customScalarAdapters)
                1 -> _makeKey = d_2.i.a(reader, customScalarAdapters)
                2 -> _modelKey = d_2.i.a(reader, customScalarAdapters)
                // buildDate goes through the custom scalar registered for DateTypes.DATE and is
                // kept as a String.
                3 -> _buildDateKey = DateReader.read(customScalarAdapters, DateTypes.DATE, reader, customScalarAdapters)
                4 -> _bodyTypeKey = d_2.b(ScalarTypeAdapter3).a(reader, customScalarAdapters)
                5 -> _subModelKey = d_2.i.a(reader, customScalarAdapters)
                6 -> _driveTypeKey = d_2.b(EnumTypeAdapter2).a(reader, customScalarAdapters)
                // gearCount uses the nullable Int adapter, so a JSON null becomes a null count
                // rather than zero.
                7 -> _gearCountKey = d_2.j.a(reader, customScalarAdapters)
                8 -> _gearBoxKey = d_2.b(EnumUnitAdapter).a(reader, customScalarAdapters)
                9 -> _bodyTypeTranslationKeyKey = d_2.i.a(reader, customScalarAdapters)
                10 -> _gearBoxTranslationKeyKey = d_2.i.a(reader, customScalarAdapters)
                11 -> _driveTypeTranslationKeyKey = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional and must follow the constructor order of VehicleModelFragment,
        // which matches fieldNames here.
        return VehicleModelFragment(
            _targetCountryKey,
            _makeKey,
            _modelKey,
            _buildDateKey,
            _bodyTypeKey,
            _subModelKey,
            _driveTypeKey,
            _gearCountKey,
            _gearBoxKey,
            _bodyTypeTranslationKeyKey,
            _gearBoxTranslationKeyKey,
            _driveTypeTranslationKeyKey
        )
    }

    /**
     * Writes all twelve keys in fieldNames order, emitting nulls instead of skipping absent
     * values.
     */
    @JvmStatic
    fun write(writer: h_2, customScalarAdapters: j_2, value: VehicleModelFragment) {
        writer.V0("targetCountry")
        d_2.b(ModeCodeAdapter).b(writer, customScalarAdapters, value.targetCountry)

        writer.V0("make")
        d_2.i.b(writer, customScalarAdapters, value.make)

        writer.V0("model")
        d_2.i.b(writer, customScalarAdapters, value.model)

        writer.V0("buildDate")
        // Looks up the DATE scalar adapter from customScalarAdapters, the same type read uses, so
        // a value written here reads back the same way.
        d_2.b(customScalarAdapters.e<String>(DateTypes.DATE)).b(writer, customScalarAdapters, value.buildDate)

        writer.V0("bodyType")
        d_2.b(ScalarTypeAdapter3).b(writer, customScalarAdapters, value.bodyType)

        writer.V0("subModel")
        d_2.i.b(writer, customScalarAdapters, value.subModel)

        writer.V0("driveType")
        d_2.b(EnumTypeAdapter2).b(writer, customScalarAdapters, value.driveType)

        writer.V0("gearCount")
        d_2.j.b(writer, customScalarAdapters, value.gearCount)

        writer.V0("gearBox")
        d_2.b(EnumUnitAdapter).b(writer, customScalarAdapters, value.gearBox)

        writer.V0("bodyTypeTranslationKey")
        d_2.i.b(writer, customScalarAdapters, value.bodyTypeTranslationKey)

        writer.V0("gearBoxTranslationKey")
        d_2.i.b(writer, customScalarAdapters, value.gearBoxTranslationKey)

        writer.V0("driveTypeTranslationKey")
        d_2.i.b(writer, customScalarAdapters, value.driveTypeTranslationKey)
    }

    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleModelFragment =
        read(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleModelFragment) =
        write(writer, customScalarAdapters, value)
}
