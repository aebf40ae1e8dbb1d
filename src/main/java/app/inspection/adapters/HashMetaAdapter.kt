/*
 * Converts the submitTestDriveAnswers result of UpdateInspectionMutation to and from JSON. The
 * result pairs a required hash string with an optional meta object handled by
 * TestDriveFieldAdapter. SubmitDataAdapter reaches this adapter through obj().nullable(), so the
 * outer braces and a null result are dealt with there.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdateInspectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HashMetaAdapter : Adapter<UpdateInspectionMutation.SubmitTestDriveAnswers> {
  /**
   * Positions matter here: selectName returns an index into this list, and fromJson treats 0 as
   * hash and 1 as meta.
   */
  val RESPONSE_NAMES = listOf("hash", "meta")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInspectionMutation.SubmitTestDriveAnswers) {
    writer.name("hash").also {
      StringAdapter.toJson(writer, customScalarAdapters, value.hash)
    }
    writer.name("meta").also {
      TestDriveFieldAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.meta)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInspectionMutation.SubmitTestDriveAnswers {
    var hash: String? = null
    var meta: UpdateInspectionMutation.MetaTestDrive? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> meta = TestDriveFieldAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without hash throws on the !!, while a missing meta stays null and is accepted.
    return UpdateInspectionMutation.SubmitTestDriveAnswers(
        hash = hash!!,
        meta = meta
    )
  }
}
