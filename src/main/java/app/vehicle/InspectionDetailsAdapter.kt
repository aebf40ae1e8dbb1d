package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object InspectionDetailsAdapter : b_2<Any?> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )


    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun a(reader: g_2, customScalarAdapters: j_2): Any? {
      var typename: String? = null
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so ErrorDetailsAdapter sees the whole object again, not just what follows
      // __typename.
      reader.rewind()
      val carActionFragment = ErrorDetailsAdapter.fromJson(reader, customScalarAdapters)

      // The !! makes __typename mandatory; its absence throws here.
      return CarStateFragment.Action(
        typename = typename!!,
        carActionFragment = carActionFragment
      )
    }

    override fun b(
      writer: h_2,
      customScalarAdapters: j_2,
      value: Any?,
    ) {
      // The cast fails for any value that is not a CarStateFragment.Action.
      val value = value as CarStateFragment.Action
      writer.V0("__typename")
      d_2.a.b(writer, customScalarAdapters, value.typename)
      // The fragment's fields are written after __typename into the same object.
      ErrorDetailsAdapter.toJson(writer, customScalarAdapters, value.carActionFragment)
    }
  }
