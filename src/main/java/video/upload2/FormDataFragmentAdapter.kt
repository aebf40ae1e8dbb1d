package video.upload2

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

public object FormDataFragmentAdapter : b_2<FormDataFragment> {
  override fun a(reader: g_2, customScalarAdapters: j_2): FormDataFragment {
    var _key: String? = null
    var _value: String? = null
    while(true) {
      // Index 0 is key and 1 is value, following RESPONSE_NAMES.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> _key = d_2.a.a(reader, customScalarAdapters)
        1 -> _value = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key or value throws through the non-null assertion.
    return FormDataFragment(
      key = _key!!,
      value = _value!!
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: FormDataFragment) {
    writer.V0("key")
    d_2.a.b(writer, customScalarAdapters, value.key)
    writer.V0("value")
    d_2.a.b(writer, customScalarAdapters, value.value)
  }

  val RESPONSE_NAMES: List<String> = listOf("key", "value")
}
