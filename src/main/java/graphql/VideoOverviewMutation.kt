/*
 * Sends the VideoOverview mutation for one inspection and engine, and reads back the upload target
 * that the server returns. serializeVariables writes the two variables. The answer,
 * data.videoUpload.videoUploadTarget, is read by three adapters nested one inside the next, and
 * each adapter requires its own field. A missing field makes checkNotNull throw an
 * IllegalStateException whose message is that field's name, so a partial answer never becomes a
 * Data with nulls in it.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.EngineType

/** Asks for the target (id and url) that an inspection's overview video is uploaded to. */
data class VideoOverviewMutation(val inspectionId: Int, val engine: EngineType) : Mutation<VideoOverviewMutation.Data> {
    data class Data(val videoUpload: VideoUpload) : Mutation.Data
    data class VideoUpload(val videoUploadTarget: VideoUploadTarget)
    data class VideoUploadTarget(val id: String, val url: String)

    override fun id(): String = "videoOverview"

    override fun document(): String =
        "mutation VideoOverview(\$inspectionId: Int!, \$engine: EngineType!) { videoUpload(inspectionId: \$inspectionId, engine: \$engine) { videoUploadTarget { id url } } }"

    override fun name(): String = "VideoOverview"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
        writer.name("engine")
        // The engine goes out as its rawValue string, the enum's GraphQL name, and not through an
        // adapter.
        writer.value(engine.rawValue)
    }

    /**
     * obj wraps DataAdapter so it reads and writes the enclosing JSON object; false reads it
     * straight from the stream without buffering.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var videoUpload: VideoUpload? = null
            // selectName gives 0 while the next key is videoUpload and -1 for any other key or the
            // object's end, which stops the loop; a repeated key keeps its last value.
            while (reader.selectName(listOf("videoUpload")) == 0) {
                videoUpload = VideoUploadAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // An answer with no videoUpload fails here with the message "videoUpload" rather than
            // returning an empty Data.
            return Data(checkNotNull(videoUpload) { "videoUpload" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("videoUpload")
            VideoUploadAdapter.obj().toJson(writer, customScalarAdapters, value.videoUpload)
        }
    }

    private object VideoUploadAdapter : Adapter<VideoUpload> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoUpload {
            var target: VideoUploadTarget? = null
            while (reader.selectName(listOf("videoUploadTarget")) == 0) {
                target = TargetAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return VideoUpload(checkNotNull(target) { "videoUploadTarget" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoUpload) {
            writer.name("videoUploadTarget")
            TargetAdapter.obj().toJson(writer, customScalarAdapters, value.videoUploadTarget)
        }
    }

    private object TargetAdapter : Adapter<VideoUploadTarget> {
        private val NAMES = listOf("id", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoUploadTarget {
            var id: String? = null
            var url: String? = null
            while (true) {
                // Key order does not matter: {"url":"u","id":"a"} gives 1, then 0, then -1, so
                // both fields get filled.
                when (reader.selectName(NAMES)) {
                    0 -> id = reader.nextString()
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; an answer holding only an id fails with "url".
            return VideoUploadTarget(checkNotNull(id) { "id" }, checkNotNull(url) { "url" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoUploadTarget) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
