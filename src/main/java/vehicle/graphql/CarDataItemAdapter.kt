package vehicle.graphql

import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes CarDataItemFragment, whose id and value are both required.
 */
object CarDataItemAdapter : l8.b_2<CarDataItemFragment> {
  val RESPONSE_NAMES = listOf("id", "value")

  fun fromResponse(reader: g_2, customScalarAdapters: j_2): CarDataItemFragment {
    var id: String? = null
    var value: String? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // The cast to String fails if the reader returns a value of another type.
        0 -> id = d_2.a.a(reader, customScalarAdapters) as String
        1 -> value = d_2.a.a(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // Throws NullPointerException when the response lacks id or value.
    return CarDataItemFragment(
      id = id!!,
      value = value!!,
    )
  }

  fun toResponse(writer: h_2, customScalarAdapters: j_2, value: CarDataItemFragment) {
    writer.V0("id")
    d_2.a.b(writer, customScalarAdapters, value.id)
    writer.V0("value")
    d_2.a.b(writer, customScalarAdapters, value.value)
  }
}
