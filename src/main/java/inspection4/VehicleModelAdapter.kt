/*
 * Reads and writes InspectionFragment.Model, made of make, model, sub-model, line and build date,
 * as flat keys of a JSON object. fromJson fills local variables while matching keys against
 * MODEL_FIELDS and builds Model once the loop ends; toJson writes the same five keys in list
 * order.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import inspection4.InspectionFragment.Model
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleModelAdapter : Adapter<Model> {

    /**
     * A key's position here is its branch number in fromJson, for example buildDate is 4.
     */
    val MODEL_FIELDS = listOf(
        "make",
        "model",
        "subModel",
        "line",
        "buildDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model {
        var make: String? = null
        var model: String? = null
        var subModel: String? = null
        var line: String? = null
        var buildDate: Any? = null
        while (true) {
            when (reader.selectName(MODEL_FIELDS)) {
                0 -> make = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> subModel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> line = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // buildDate goes through NullableAnyAdapter, so it stays whatever the JSON reader
                // yields, such as a string or number, with no date parsing.
                4 -> buildDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Model(
            make = make,
            model = model,
            subModel = subModel,
            line = line,
            buildDate = buildDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Model) {
        // Each value, including null, is written after its name, so the output has all five keys.
        writer.name("make")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)
        writer.name("model")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
        writer.name("subModel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subModel)
        writer.name("line")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.line)
        writer.name("buildDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.buildDate)
    }
}
