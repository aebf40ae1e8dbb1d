/*
 * Converts the data payload of the video-creation mutation between JSON and
 * CreateVideoMutation.Data, handing the single createVideo object to TypenameFragmentAdapter in
 * both directions.
 */
package video.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.video.graphql.CreateVideoMutation
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateVideoAdapter : Adapter<CreateVideoMutation.Data> {

  val RESPONSE_NAMES = listOf("createVideo")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateVideoMutation.Data {
    var createVideo: CreateVideoMutation.CreateVideoField? = null

    l@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) reads the nested object in buffered form, which is what lets
        // TypenameFragmentAdapter rewind over it.
        0 -> createVideo = TypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@l
      }
    }

    // createVideo!! throws NullPointerException when no createVideo value was read, so the error
    // surfaces here.
    return CreateVideoMutation.Data(
        createVideo = createVideo!!
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateVideoMutation.Data) {
    writer.name("createVideo")
    TypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.createVideo)
  }
}
