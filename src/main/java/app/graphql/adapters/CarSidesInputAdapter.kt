package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.MetaGardeRaInput

/**
 * Writes only the sides that are present; absent sides are left out entirely, not sent as null.
 */
object CarSidesInputAdapter : b_2<MetaGardeRaInput> {
    /**
     * Always throws, since this type may only appear as request input.
     */
    override fun a(reader: g_2, customScalarAdapters: j_2): MetaGardeRaInput {
        // Input types are only written, never read
        throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: MetaGardeRaInput) {
        val present = value.hood

        // Only the x_2.c_2 case is written; every other case skips the field name too, so name and
        // value stay paired.
        when (present) {
            is x_2.c_2 -> {
                writer.V0("hood")
                // The wrapping adapter over d_2.k writes the wrapped value, which may itself be
                // null.
                d_2.d(d_2.k).b(
                    writer,
                    customScalarAdapters,
                    present,
                )
            }
            else -> {}
        }

        // The same present-only rule applies to each remaining side in turn.
        val present2 = value.left

        when (present2) {
            is x_2.c_2 -> {
                writer.V0("left")
                d_2.d(d_2.k).b(
                    writer,
                    customScalarAdapters,
                    present2,
                )
            }
            else -> {}
        }

        val present3 = value.back

        when (present3) {
            is x_2.c_2 -> {
                writer.V0("back")
                d_2.d(d_2.k).b(
                    writer,
                    customScalarAdapters,
                    present3,
                )
            }
            else -> {}
        }

        val present4 = value.right

        when (present4) {
            is x_2.c_2 -> {
                writer.V0("right")
                d_2.d(d_2.k).b(
                    writer,
                    customScalarAdapters,
                    present4,
                )
            }
            else -> {}
        }

        val present5 = value.roof

        when (present5) {
            is x_2.c_2 -> {
                writer.V0("roof")
                d_2.d(d_2.k).b(
                    writer,
                    customScalarAdapters,
                    present5,
                )
            }
            else -> {}
        }
    }
}
