package app.vehicle

import vehicle.VinStatus

object TechnicalInspectionReportAdapter :
    ResponseAdapter<ActionCheckResultFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      ActionCheckResultFragment {

    var __relatedInspection :
        ActionCheckResultFragment.RelatedInspection? = null
    var __vinStatus : VinStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __relatedInspection =
            Adapters.nullable(Adapters.obj(TypedRootAdapter, true)).fromJson(reader,
                customScalarAdapters)
        // A vinStatus string with no matching rawValue maps to UNKNOWN__ instead of failing, so
        // newer server values still parse; a JSON null fails at the non-null assertion.
        1 -> __vinStatus = reader.nextString()!!.let { rawValue ->
          VinStatus.values().find { it.rawValue == rawValue }
        } ?: VinStatus.UNKNOWN__
        else -> break
      }
    }
    // vinStatus is required: if the field never appears, the assertion throws a
    // NullPointerException, while relatedInspection may stay null.
    return ActionCheckResultFragment(
      relatedInspection = __relatedInspection,
      vinStatus = __vinStatus!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActionCheckResultFragment
  ) {
    writer.name("relatedInspection")
    Adapters.nullable(Adapters.obj(TypedRootAdapter, true)).toJson(writer,
        customScalarAdapters, value.relatedInspection)

    writer.name("vinStatus")
    // The enum is written by its rawValue, which is the string fromJson matches on.
    writer.value(value.vinStatus.rawValue)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "relatedInspection",
    "vinStatus"
  )

}
