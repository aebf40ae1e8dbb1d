package app.inspection.adapters

import app.inspection2.PiSubmitEcodeMutation
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2

/**
 * Serializes the mutation's variables only; reading them back is never supported, so a throws
 * UnsupportedOperationException.
 */
object VinInputAdapter : b_2<PiSubmitEcodeMutation> {
  override fun a(reader: g_2, customScalarAdapters: j_2): PiSubmitEcodeMutation {
    throw UnsupportedOperationException()
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: PiSubmitEcodeMutation) {
    writer.V0("vin").also {
      d_2.a.b(writer, customScalarAdapters, value.vin)
    }
    // Optional inputs are written only when present, so an absent inspectionId is omitted from the
    // output rather than written as null.
    if (value.inspectionId is x_2.c_2) {
      writer.V0("inspectionId").also {
        d_2.d(d_2.j).b(writer, customScalarAdapters, value.inspectionId)
      }
    }
    writer.V0("ecode").also {
      d_2.a.b(writer, customScalarAdapters, value.ecode)
    }
    writer.V0("year").also {
      d_2.b.b(writer, customScalarAdapters, value.year)
    }
    writer.V0("branch").also {
      d_2.b.b(writer, customScalarAdapters, value.branch)
    }
    // Same rule as inspectionId: licensePlate is emitted only when it is present.
    if (value.licensePlate is x_2.c_2) {
      writer.V0("licensePlate").also {
        d_2.d(d_2.i).b(writer, customScalarAdapters, value.licensePlate)
      }
    }
    if (value.externalId is x_2.c_2) {
      writer.V0("externalId").also {
        d_2.d(d_2.i).b(writer, customScalarAdapters, value.externalId)
      }
    }
    writer.V0("withAuctionData").also {
      d_2.f.b(writer, customScalarAdapters, value.withAuctionData)
    }
    writer.V0("withDirectAuctionSoldData").also {
      d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
  }
}
