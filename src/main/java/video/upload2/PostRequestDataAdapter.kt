package video.upload2

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import video.upload2.CreatedVideoFragment.PostRequestData

public object PostRequestDataAdapter : b_2<PostRequestData> {
  override fun a(reader: g_2, customScalarAdapters: j_2): PostRequestData {
    var __typename: String? = null
    // Reads only __typename; the first non-matching index stops the loop before the rewind.
    while (reader.K0(RESPONSE_NAMES) == 0) {
      __typename = d_2.a.a(reader, customScalarAdapters)
    }
    // Go back to the start of the object so the fragment adapter sees all of its fields.
    reader.rewind()
    val postRequestDataFragment = PostRequestDataFragmentAdapter.a(reader, customScalarAdapters)
    return PostRequestData(
      __typename = __typename!!,
      postRequestDataFragment = postRequestDataFragment
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: PostRequestData) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Writes the fragment fields into the same object, with no nested name, matching how a reads
    // them.
    PostRequestDataFragmentAdapter.b(writer, customScalarAdapters, value.postRequestDataFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
