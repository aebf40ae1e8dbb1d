package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.MsiOtherInfoInput

/**
 * Serializes MsiOtherInfoInput, writing only the fields whose value is x_2.c_2 and leaving the
 * rest out.
 */
object ColorInfoAdapter : b_2<MsiOtherInfoInput> {
  // Input types are only ever written, never read back.
  override fun a(reader: g_2, customScalarAdapters: j_2):
      MsiOtherInfoInput = throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: MsiOtherInfoInput,
  ) {
    if (value.exteriorColor is x_2.c_2) {
      writer.V0("exteriorColor")
      // exteriorColor is written through DamageLevelAdapter; the adapter is kept as named here.
      d_2.d(d_2.b(DamageLevelAdapter)).b(writer, customScalarAdapters, value.exteriorColor)
    }

    if (value.isMetallic is x_2.c_2) {
      writer.V0("isMetallic")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.isMetallic)
    }

    if (value.isOriginalColor is x_2.c_2) {
      writer.V0("isOriginalColor")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.isOriginalColor)
    }

    if (value.upholstery is x_2.c_2) {
      writer.V0("upholstery")
      // upholstery is written through MimeTypeAdapter, the adapter for VehicleInteriorUpholstery.
      d_2.d(d_2.b(MimeTypeAdapter)).b(writer, customScalarAdapters, value.upholstery)
    }

    if (value.isUpholsteryOriginal is x_2.c_2) {
      writer.V0("isUpholsteryOriginal")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.isUpholsteryOriginal)
    }

    if (value.keyCount is x_2.c_2) {
      writer.V0("keyCount")
      // keyCount and seatCount share the d_2.j adapter.
      d_2.d(d_2.j).b(writer, customScalarAdapters, value.keyCount)
    }

    if (value.seatCount is x_2.c_2) {
      writer.V0("seatCount")
      d_2.d(d_2.j).b(writer, customScalarAdapters, value.seatCount)
    }

    if (value.hasTuning is x_2.c_2) {
      writer.V0("hasTuning")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.hasTuning)
    }

    if (value.tuningImages is x_2.c_2) {
      writer.V0("tuningImages")
      // tuningImages uses the same list-of-ImageAdapter chain as the other image lists.
      d_2.d(d_2.b(d_2.a(d_2.c(ImageAdapter, false)))).b(writer, customScalarAdapters, value.tuningImages)
    }

    if (value.tuningNote is x_2.c_2) {
      writer.V0("tuningNote")
      // tuningNote and lpgNote are free strings written independently of the hasTuning and hasLpg
      // flags; this adapter does not check that they agree.
      d_2.d(d_2.i).b(writer, customScalarAdapters, value.tuningNote)
    }

    if (value.hasLpg is x_2.c_2) {
      writer.V0("hasLpg")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.hasLpg)
    }

    if (value.lpgNote is x_2.c_2) {
      writer.V0("lpgNote")
      d_2.d(d_2.i).b(writer, customScalarAdapters, value.lpgNote)
    }

    if (value.hasChargingCables is x_2.c_2) {
      writer.V0("hasChargingCables")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.hasChargingCables)
    }
  }
}
