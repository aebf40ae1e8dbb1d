package video.upload2

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import video.upload2.PostRequestDataFragment.FormDatum

public object PostRequestDataFragmentAdapter : b_2<PostRequestDataFragment> {
  override fun a(reader: g_2, customScalarAdapters: j_2): PostRequestDataFragment {
    var _url: String? = null
    var _formData: List<FormDatum>? = null
    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> _url = d_2.a.a(reader, customScalarAdapters)
        // The list wrapper reads each element with FormDatumAdapter; an empty list is accepted.
        1 -> _formData = d_2.a(d_2.c(FormDatumAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both url and formData must appear, or the non-null assertion throws.
    return PostRequestDataFragment(
      url = _url!!,
      formData = _formData!!
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: PostRequestDataFragment) {
    writer.V0("url")
    d_2.a.b(writer, customScalarAdapters, value.url)
    writer.V0("formData")
    d_2.a(d_2.c(FormDatumAdapter, true)).b(writer, customScalarAdapters, value.formData)
  }

  /**
   * Order must match the when branches in a.
   */
  val RESPONSE_NAMES: List<String> = listOf("url", "formData")
}
