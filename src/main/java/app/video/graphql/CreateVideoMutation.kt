/*
 * Defines the Apollo GraphQL mutation that creates a video for an inspection and a VideoType. The
 * response returns the created video's get URL, its presigned URL and its POST form data through
 * CreatedVideoFragment. Apollo takes the id and document, writes the two variables through
 * serializeVariables, and parses the response with CreateVideoAdapter wrapped as an object
 * adapter. Data and CreateVideoField mirror the shape of the response, and equality and hashing on
 * all three types compare their declared fields.
 */
package app.video.graphql

import type.VideoType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.Mutation as s_2
import com.apollographql.apollo3.api.Adapter as u_2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter as h_2
import video.adapters.CreateVideoAdapter
import video.upload2.CreatedVideoFragment

public class CreateVideoMutation(
  public val inspectionId: Int,
  public val type: VideoType,
) : s_2<CreateVideoMutation.Data> {
  /**
   * The id is a fixed string and is not computed from document() at runtime, so editing the query
   * text leaves it unchanged.
   */
  public override fun id(): String = "2c93859c763579c20250b672d6a4bd157c4ff1c143d17a2e419b7d03b824307c"

  /**
   * Every fragment used, directly or nested, is defined here, because the server resolves each
   * spread against the definitions in this same document.
   */
  public override fun document(): String =
      "mutation CreateVideo(${'$'}inspectionId: Int!, ${'$'}type: VideoType!) { createVideo(inspectionId: ${'$'}inspectionId, type: ${'$'}type) { __typename ...CreatedVideoFragment } }  fragment FormDataFragment on KeyValueStringPair { key value }  fragment PostRequestDataFragment on S3RequestDataForPost { url formData { __typename ...FormDataFragment } }  fragment CreatedVideoFragment on CreatedVideo { getUrl preSignedUrl postRequestData { __typename ...PostRequestDataFragment } }"

  public override fun name(): String = "CreateVideo"

  public override fun serializeVariables(writer: h_2, customScalarAdapters: j_2) {
    // These names must match the $inspectionId and $type variables declared in document().
    writer.name("inspectionId")
    // Writes the inspection id and then the name of the next field.
    IntAdapter.toJson(writer, customScalarAdapters, this.inspectionId)
    writer.name("type")
    // The enum is sent as its raw string value rather than its Kotlin name.
    writer.value(this.type.rawValue)
  }

  /**
   * obj(false) wraps the adapter as an object adapter without buffering the response.
   */
  public override fun adapter(): u_2<Data> = CreateVideoAdapter.obj(false)

  public override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public override fun equals(other: Any?): Boolean = this === other || (other is CreateVideoMutation && inspectionId == other.inspectionId && type === other.type)

  /**
   * Combines the fields with multiplier 31, e.g. inspectionId 2 gives 62 plus type's hash.
   */
  public override fun hashCode(): Int {
    var result = inspectionId
    result = 31 * result + type.hashCode()
    return result
  }

  public override fun toString(): String = "CreateVideoMutation(inspectionId=$inspectionId, type=$type)"

  /**
   * Root of the parsed response, holding only the createVideo field.
   */
  public data class Data(
    public val createVideo: CreateVideoField,
  ) : s_2.Data {
    public override fun toString(): String = "Data(createVideo=$createVideo)"

    public override fun equals(other: Any?): Boolean = this === other || (other is Data && createVideo == other.createVideo)

    public override fun hashCode(): Int = createVideo.hashCode()
  }

  /**
   * Keeps __typename alongside the fragment data because the document selects __typename next to
   * the fragment spread.
   */
  public data class CreateVideoField(
    public val __typename: String,
    public val createdVideoFragment: CreatedVideoFragment,
  ) {
    public override fun toString(): String = "CreateVideo(__typename=$__typename, createdVideoFragment=$createdVideoFragment)"

    public override fun equals(other: Any?): Boolean = this === other || (other is CreateVideoField && __typename == other.__typename && createdVideoFragment == other.createdVideoFragment)

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + createdVideoFragment.hashCode()
      return result
    }
  }
}
