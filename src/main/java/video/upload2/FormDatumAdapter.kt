package video.upload2

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import video.upload2.PostRequestDataFragment.FormDatum

public object FormDatumAdapter : b_2<FormDatum> {
  override fun a(reader: g_2, customScalarAdapters: j_2): FormDatum {
    var __typename: String? = null
    // Only __typename is read first; the rewind below lets the fragment adapter read the same
    // object from the start.
    while (reader.K0(RESPONSE_NAMES) == 0) {
      __typename = d_2.a.a(reader, customScalarAdapters)
    }
    // Go back to the start of the object so the fragment adapter sees all of its fields.
    reader.rewind()
    val formDataFragment = FormDataFragmentAdapter.a(reader, customScalarAdapters)
    return FormDatum(
      __typename = __typename!!,
      formDataFragment = formDataFragment
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: FormDatum) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Fragment fields share the object with __typename instead of nesting under a name.
    FormDataFragmentAdapter.b(writer, customScalarAdapters, value.formDataFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
