package app.adapter

import androidx.appcompat.widget.l2_2
import app.domain.codes.InspectionsQuery
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2

object QueryInputAdapter : b_2<InspectionsQuery> {
  /**
   * This type is input-only: reading it always throws, so it must never appear in a response.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2):
      InspectionsQuery = throw l2_2.b(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: InspectionsQuery
  ) {
    // Only fields wrapped in x_2.c_2 are written; any other state omits the field name and value
    // entirely.
    if(value.cursor is x_2.c_2) {
      writer.V0("cursor")
      d_2.d(d_2.i).b(writer, customScalarAdapters, value.cursor)
    }

    if(value.pageSize is x_2.c_2) {
      writer.V0("pageSize")
      d_2.d(d_2.j).b(writer, customScalarAdapters, value.pageSize)
    }

    if(value.branch is x_2.c_2) {
      writer.V0("branch")
      // List fields are wrapped by d_2.a and d_2.b before d_2.d, with the element adapter
      // innermost.
      d_2.d(d_2.b(d_2.a(d_2.b))).b(writer, customScalarAdapters,
          value.branch)
    }

    if(value.status is x_2.c_2) {
      writer.V0("status")
      // Status list elements use ScalarValueAdapter2, so each item is written as its rawValue
      // string.
      d_2.d(d_2.b(d_2.a(ScalarValueAdapter2))).b(writer,
          customScalarAdapters, value.status)
    }

    if(value.filter is x_2.c_2) {
      writer.V0("filter")
      d_2.d(d_2.b(d_2.a(d_2.a))).b(writer, customScalarAdapters,
          value.filter)
    }

    if(value.archived is x_2.c_2) {
      writer.V0("archived")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.archived)
    }
  }
}
