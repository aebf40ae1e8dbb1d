package video.upload2

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import video.upload2.CreatedVideoFragment.PostRequestData

public object CreatedVideoFragmentAdapter : b_2<CreatedVideoFragment> {
  override fun a(reader: g_2, customScalarAdapters: j_2): CreatedVideoFragment {
    var _url: String? = null
    var _preSignedUrl: String? = null
    var _postRequestData: PostRequestData? = null
    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // Field index follows RESPONSE_NAMES order, so reordering that list changes which variable
        // each value lands in.
        0 -> _url = d_2.a.a(reader, customScalarAdapters)
        1 -> _preSignedUrl = d_2.a.a(reader, customScalarAdapters)
        2 -> _postRequestData = d_2.c(PostRequestDataAdapter, true).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any field absent from the response throws here through the non-null assertion.
    return CreatedVideoFragment(
      getUrl = _url!!,
      preSignedUrl = _preSignedUrl!!,
      postRequestData = _postRequestData!!
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: CreatedVideoFragment) {
    writer.V0("getUrl")
    d_2.a.b(writer, customScalarAdapters, value.getUrl)
    writer.V0("preSignedUrl")
    d_2.a.b(writer, customScalarAdapters, value.preSignedUrl)
    writer.V0("postRequestData")
    d_2.c(PostRequestDataAdapter, true).b(writer, customScalarAdapters, value.postRequestData)
  }

  /**
   * Order must match the when branches in a; an unknown index ends the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("getUrl", "preSignedUrl", "postRequestData")
}
