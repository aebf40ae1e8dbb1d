package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.DecimalTypes
import vehicle.MsiAccidentInput

/**
 * Writes only fields that are present; absent ones are omitted, not sent as null.
 */
object RepairDataInputAdapter : b_2<MsiAccidentInput> {
    override fun a(reader: g_2, customScalarAdapters: j_2): MsiAccidentInput {
        // Input types are only written, never read
        throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: MsiAccidentInput) {
        val present = value.repairStatus

        // Any case other than x_2.c_2 writes nothing, keeping field names and values paired.
        when (present) {
            is x_2.c_2 -> {
                writer.V0("repairStatus")
                // Status is converted through ScalarValueAdapter, repairedBy through
                // EnumTypeAdapter.
                d_2.d(d_2.b(ScalarValueAdapter)).b(
                    writer,
                    customScalarAdapters,
                    present,
                )
            }
            else -> {}
        }

        val present2 = value.repairedBy

        when (present2) {
            is x_2.c_2 -> {
                writer.V0("repairedBy")
                d_2.d(d_2.b(EnumTypeAdapter)).b(
                    writer,
                    customScalarAdapters,
                    present2,
                )
            }
            else -> {}
        }

        val present3 = value.invoiceImages

        when (present3) {
            is x_2.c_2 -> {
                writer.V0("invoiceImages")
                // Adapter nesting, inner to outer: ImageAdapter, then a list, then nullable, then
                // the present-value wrapper.
                d_2.d(d_2.b(d_2.a(d_2.c(ImageAdapter, false)))).b(
                    writer,
                    customScalarAdapters,
                    present3,
                )
            }
            else -> {}
        }

        val present4 = value.isRepairCostsAvailable

        when (present4) {
            is x_2.c_2 -> {
                writer.V0("isRepairCostsAvailable")
                d_2.d(d_2.k).b(
                    writer,
                    customScalarAdapters,
                    present4,
                )
            }
            else -> {}
        }

        val present5 = value.repairCost

        when (present5) {
            is x_2.c_2 -> {
                writer.V0("repairCost")
                // The decimal adapter comes from customScalarAdapters, so the cost's form depends
                // on what is registered for DECIMAL.
                d_2.d(d_2.b(customScalarAdapters.e(DecimalTypes.DECIMAL))).b(
                    writer,
                    customScalarAdapters,
                    present5,
                )
            }
            else -> {}
        }
    }
}
