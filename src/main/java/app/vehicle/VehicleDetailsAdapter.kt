/*
 * Maps a vehicle model object with twelve nullable fields to and from JSON. read matches each
 * incoming key against fieldNames, decodes it with the adapter for its type and fills a local,
 * then builds VehicleModelFragment from all twelve locals. write emits every key in the same
 * order. Enums go through project adapters wrapped with nullable(), and buildDate goes through the
 * custom scalar adapter held for DateTypes.DATE. fromJson and toJson only delegate to read and
 * write.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.adapters.EnumTypeAdapter2
import app.graphql.adapters.EnumUnitAdapter
import app.graphql.adapters.ModeCodeAdapter
import app.graphql.adapters.ScalarTypeAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.BodyType
import vehicle.CountryCode
import vehicle.DateTypes
import vehicle.DriveType
import vehicle.GearBox

object VehicleDetailsAdapter : Adapter<VehicleModelFragment> {

    /**
     * Each name's index is the branch number used in read, so inserting or reordering a name means
     * renumbering the when branches to match.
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
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleModelFragment {
        // Every local starts null, so any key absent from the input yields a null property in the
        // result rather than an error.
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
            // For example, the key "gearCount" gives index 7 and is read as a nullable Int. Any
            // result outside 0..11 ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> _targetCountryKey = ModeCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _makeKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _modelKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // buildDate is not decoded as plain JSON text. It goes through whatever adapter
                // customScalarAdapters holds for DateTypes.DATE, typed as String and made
                // nullable.
                3 -> _buildDateKey = customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().fromJson(reader, customScalarAdapters)
                4 -> _bodyTypeKey = ScalarTypeAdapter3.nullable().fromJson(reader, customScalarAdapters)
                5 -> _subModelKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _driveTypeKey = EnumTypeAdapter2.nullable().fromJson(reader, customScalarAdapters)
                7 -> _gearCountKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> _gearBoxKey = EnumUnitAdapter.nullable().fromJson(reader, customScalarAdapters)
                9 -> _bodyTypeTranslationKeyKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> _gearBoxTranslationKeyKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> _driveTypeTranslationKeyKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, so their order must match the VehicleModelFragment
        // constructor exactly. Swapping two String locals, such as make and model, would still
        // compile and silently exchange the values.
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

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleModelFragment) {
        // Every key is written even when its value is null, giving twelve names in fieldNames
        // order. The enclosing beginObject and endObject are left to the caller.
        writer.name("targetCountry")
        ModeCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.targetCountry)

        writer.name("make")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)

        writer.name("model")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)

        writer.name("buildDate")
        // Uses the same DateTypes.DATE adapter as read, so read and write agree on how buildDate
        // is represented.
        customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().toJson(writer, customScalarAdapters, value.buildDate)

        writer.name("bodyType")
        ScalarTypeAdapter3.nullable().toJson(writer, customScalarAdapters, value.bodyType)

        writer.name("subModel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subModel)

        writer.name("driveType")
        EnumTypeAdapter2.nullable().toJson(writer, customScalarAdapters, value.driveType)

        writer.name("gearCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.gearCount)

        writer.name("gearBox")
        EnumUnitAdapter.nullable().toJson(writer, customScalarAdapters, value.gearBox)

        writer.name("bodyTypeTranslationKey")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyTypeTranslationKey)

        writer.name("gearBoxTranslationKey")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.gearBoxTranslationKey)

        writer.name("driveTypeTranslationKey")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.driveTypeTranslationKey)
    }

    /**
     * Lets the object serve as an Adapter instance while read and write stay callable as JVM
     * statics.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleModelFragment =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleModelFragment) =
        write(writer, customScalarAdapters, value)
}
