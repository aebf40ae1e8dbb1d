package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes a submitTestDriveAnswers result, where hash is required and meta may be null.
 */
object HashMetaAdapter : b_2<UpdateInspectionMutation.SubmitTestDriveAnswers> {
  val RESPONSE_NAMES = listOf("hash", "meta")

  override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdateInspectionMutation.SubmitTestDriveAnswers) {
    writer.V0("hash").also {
      d_2.a.b(writer, customScalarAdapters, value.hash)
    }
    writer.V0("meta").also {
      d_2.b(d_2.c(TestDriveFieldAdapter, false))
          .b(writer, customScalarAdapters, value.meta)
    }
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): UpdateInspectionMutation.SubmitTestDriveAnswers {
    var hash: String? = null
    var meta: UpdateInspectionMutation.Meta? = null
    // Fields may arrive in any order; each index maps to its position in RESPONSE_NAMES.
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> hash = d_2.a.a(reader, customScalarAdapters)
        1 -> meta = d_2.b(d_2.c(TestDriveFieldAdapter, false))
            .a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing hash throws here; a missing meta stays null.
    return UpdateInspectionMutation.SubmitTestDriveAnswers(
        hash = hash!!,
        meta = meta
    )
  }
}
