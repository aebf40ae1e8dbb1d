package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Properties holds its typename plus an EvaluationDataAdapter fragment decoded from the same
 * object.
 */
object ItemSummaryAdapter : b_2<Properties> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun a(reader: g_2, customScalarAdapters: j_2): Properties {
    var typename: String? = null
    while (true) {
      // The loop stops at the first field not named in RESPONSE_FIELDS.
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val evaluationData = EvaluationDataAdapter.decode(reader, customScalarAdapters)
    return Properties(
      typename = typename!!,
      carPropertiesFragment = evaluationData
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: Properties) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // This value is not used.
    val responseNames = EvaluationDataAdapter.RESPONSE_NAMES
    EvaluationDataAdapter.encode(writer, customScalarAdapters, value.carPropertiesFragment)
  }
}
