/*
 * Reads and writes the createVideo object, whose fields are split between a __typename string and
 * a fragment handled by CreatedVideoFragmentAdapter. Reading takes two passes over the same
 * object: the first picks out __typename, then the reader is rewound so the fragment adapter
 * parses from the object's start. Writing emits __typename and then lets the fragment adapter add
 * its fields to the same object.
 */
package video.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.video.graphql.CreateVideoMutation
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.upload2.CreatedVideoFragmentAdapter

object TypenameFragmentAdapter : Adapter<CreateVideoMutation.CreateVideoField> {

  val RESPONSE_NAMES = listOf("__typename")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateVideoMutation.CreateVideoField {
    var typename: String? = null

    l@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@l
      }
    }
    // Without the rewind, the fragment adapter would begin after the fields already consumed and
    // miss them.
    reader.rewind()

    val createdVideoFragment = CreatedVideoFragmentAdapter.fromJson(reader, customScalarAdapters)

    return CreateVideoMutation.CreateVideoField(
        __typename = typename!!,
        createdVideoFragment = createdVideoFragment
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateVideoMutation.CreateVideoField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CreatedVideoFragmentAdapter.RESPONSE_NAMES.also { CreatedVideoFragmentAdapter.toJson(writer, customScalarAdapters, value.createdVideoFragment) }
  }
}
