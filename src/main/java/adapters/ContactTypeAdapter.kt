package adapters

import types.ContactType

/**
 * Maps the ContactType enum to and from the raw string carried on the wire.
 */
object ContactTypeAdapter : l8.b_2<ContactType> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): ContactType {
    return ContactType.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: ContactType) {
    writer.H(value.rawValue)
  }
}
