package car.fragments

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object FileUploadUrlFragmentAdapter : Adapter<FileUploadUrlFragment> {
  val RESPONSE_NAMES = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FileUploadUrlFragment {
    var url: String? = null

    // Reading stops at the first key other than "url".
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }

    return FileUploadUrlFragment(
      url = url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FileUploadUrlFragment
  ) {
    writer.V0("url")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
