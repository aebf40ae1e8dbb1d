/*
 * Converts the CreateWalkinInspectionMutation response between JSON and its Data class. Its one
 * field, createWalkinInspection, is passed to CreateWalkinInspectionDataAdapter in both
 * directions.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.operations.CreateWalkinInspectionMutation
object CreateWalkinInspectionMutationAdapter : Adapter<CreateWalkinInspectionMutation.Data> {
    val RESPONSE_NAMES = listOf("createWalkinInspection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateWalkinInspectionMutation.Data {
        var createWalkinInspection: CreateWalkinInspectionMutation.CreateWalkinInspection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object, which CreateWalkinInspectionDataAdapter needs
                // because it rewinds the reader. The field is read without nullable(), unlike
                // submitLicensePlate and updateEvteNix in their adapters.
                0 -> createWalkinInspection = CreateWalkinInspectionDataAdapter.obj(true).fromJson(
                    reader, customScalarAdapters
                )
                else -> break
            }
        }

        // If createWalkinInspection never appeared, the assertion throws.
        return CreateWalkinInspectionMutation.Data(
            createWalkinInspection!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateWalkinInspectionMutation.Data) {
        writer.name("createWalkinInspection")
        CreateWalkinInspectionDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.createWalkinInspection)
    }
}
