package app.inspection.adapters

import app.inspection2.UpdatePiInspectionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Adapter for the data of UpdatePiInspectionMutation. It reads and writes fifteen result fields.
 * Every field is optional, so any subset may be present.
 */
object InspectionUpdateAdapter : b_2<UpdatePiInspectionMutation.Data> {
  /**
   * Positions in this list are the branch numbers in a(). Reordering, inserting or removing a name
   * means renumbering the when branches to match.
   */
  @JvmField
  val fieldNames = listOf(
      "piSubmitAdditionalData",
      "piSubmitAdditionalInformation",
      "piSubmitPrimaryWheels",
      "piSubmitSecondaryWheels",
      "piSubmitService",
      "piSubmitCondition",
      "piSubmitVehicleImage",
      "piReplaceVehicleImages",
      "piReplaceDamageTags",
      "piReplaceDamages",
      "piReplaceAccidents",
      "piSubmitTechnicalInspection",
      "piSubmitServiceAndTechnicalInspection",
      "piSubmitVehicleCondition",
      "piSubmitOtherNote"
  )

  /**
   * Builds Data from the reader. Fields never seen stay null, and a repeated field keeps the last
   * value read.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): UpdatePiInspectionMutation.Data {
    var piSubmitAdditionalData: UpdatePiInspectionMutation.PiSubmitAdditionalData? = null
    var piSubmitAdditionalInformation: UpdatePiInspectionMutation.PiSubmitAdditionalInformation? = null
    var piSubmitPrimaryWheels: UpdatePiInspectionMutation.PiSubmitPrimaryWheels? = null
    var piSubmitSecondaryWheels: UpdatePiInspectionMutation.PiSubmitSecondaryWheels? = null
    var piSubmitService: UpdatePiInspectionMutation.PiSubmitService? = null
    var piSubmitCondition: UpdatePiInspectionMutation.PiSubmitCondition? = null
    var piSubmitVehicleImage: UpdatePiInspectionMutation.PiSubmitVehicleImage? = null
    var piReplaceVehicleImages: UpdatePiInspectionMutation.PiReplaceVehicleImages? = null
    var piReplaceDamageTags: UpdatePiInspectionMutation.PiReplaceDamageTags? = null
    var piReplaceDamages: UpdatePiInspectionMutation.PiReplaceDamages? = null
    var piReplaceAccidents: UpdatePiInspectionMutation.PiReplaceAccidents? = null
    var piSubmitTechnicalInspection: UpdatePiInspectionMutation.PiSubmitTechnicalInspection? = null
    var piSubmitServiceAndTechnicalInspection: UpdatePiInspectionMutation.PiSubmitServiceAndTechnicalInspection? = null
    var piSubmitVehicleCondition: UpdatePiInspectionMutation.PiSubmitVehicleCondition? = null
    var piSubmitOtherNote: UpdatePiInspectionMutation.PiSubmitOtherNote? = null
    // The loop ends on the first result from K0 that is not 0 to 14. Every result from that point
    // on is ignored.
    while (true) {
      when (reader.K0(fieldNames)) {
        // Each branch pairs one field with one nested adapter. The pairing must match the one used
        // in b() for the same field, or a written value will not read back the same.
        0 -> piSubmitAdditionalData = d_2.b(d_2.c(ResultTypenameAdapter, true)).a(reader, customScalarAdapters)
        1 -> piSubmitAdditionalInformation = d_2.b(d_2.c(OfferTypenameAdapter, true)).a(reader, customScalarAdapters)
        2 -> piSubmitPrimaryWheels = d_2.b(d_2.c(TypenameFragmentAdapterH, true)).a(reader, customScalarAdapters)
        3 -> piSubmitSecondaryWheels = d_2.b(d_2.c(CheckoutItemSummaryAdapter, true)).a(reader, customScalarAdapters)
        4 -> piSubmitService = d_2.b(d_2.c(InspectionItemSummaryAdapter, true)).a(reader, customScalarAdapters)
        5 -> piSubmitCondition = d_2.b(d_2.c(TypenameFragmentAdapterB, true)).a(reader, customScalarAdapters)
        6 -> piSubmitVehicleImage = d_2.b(d_2.c(TypenameWithFragmentAdapter, true)).a(reader, customScalarAdapters)
        7 -> piReplaceVehicleImages = d_2.b(d_2.c(ResultEAdapter, true)).a(reader, customScalarAdapters)
        8 -> piReplaceDamageTags = d_2.b(d_2.c(ResultCAdapter, true)).a(reader, customScalarAdapters)
        9 -> piReplaceDamages = d_2.b(d_2.c(ResultDAdapter, true)).a(reader, customScalarAdapters)
        // piReplaceAccidents uses UpdateTypenameAdapter, which reads __typename and then rereads
        // the object for the inspection details fragment.
        10 -> piReplaceAccidents = d_2.b(d_2.c(UpdateTypenameAdapter, true)).a(reader, customScalarAdapters)
        11 -> piSubmitTechnicalInspection = d_2.b(d_2.c(AuctionDataFragmentAdapter, true)).a(reader, customScalarAdapters)
        12 -> piSubmitServiceAndTechnicalInspection = d_2.b(d_2.c(ItemDetailAdapter, true)).a(reader, customScalarAdapters)
        13 -> piSubmitVehicleCondition = d_2.b(d_2.c(AuctionDataSummaryFragmentAdapter, true)).a(reader, customScalarAdapters)
        14 -> piSubmitOtherNote = d_2.b(d_2.c(TypenameFragmentAdapterF, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional and follow the fieldNames order. Swapping two of them silently
    // crosses fields of compatible type.
    return UpdatePiInspectionMutation.Data(piSubmitAdditionalData, piSubmitAdditionalInformation, piSubmitPrimaryWheels,
        piSubmitSecondaryWheels, piSubmitService, piSubmitCondition, piSubmitVehicleImage, piReplaceVehicleImages,
        piReplaceDamageTags, piReplaceDamages, piReplaceAccidents, piSubmitTechnicalInspection,
        piSubmitServiceAndTechnicalInspection, piSubmitVehicleCondition, piSubmitOtherNote)
  }

  /**
   * Writes all fifteen names in fieldNames order, each followed by its value. Null values still
   * get their name written.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdatePiInspectionMutation.Data) {
    writer.V0("piSubmitAdditionalData")
    d_2.b(d_2.c(ResultTypenameAdapter, true))
        .b(writer, customScalarAdapters, value.piSubmitAdditionalData)
    writer.V0("piSubmitAdditionalInformation")
    d_2.b(d_2.c(OfferTypenameAdapter, true))
        .b(writer, customScalarAdapters, value.piSubmitAdditionalInformation)
    writer.V0("piSubmitPrimaryWheels")
    d_2.b(d_2.c(TypenameFragmentAdapterH, true))
        .b(writer, customScalarAdapters, value.piSubmitPrimaryWheels)
    writer.V0("piSubmitSecondaryWheels")
    d_2.b(d_2.c(CheckoutItemSummaryAdapter, true))
        .b(writer, customScalarAdapters, value.piSubmitSecondaryWheels)
    writer.V0("piSubmitService")
    d_2.b(d_2.c(InspectionItemSummaryAdapter, true))
        .b(writer, customScalarAdapters, value.piSubmitService)
    writer.V0("piSubmitCondition")
    d_2.b(d_2.c(TypenameFragmentAdapterB, true))
        .b(writer, customScalarAdapters, value.piSubmitCondition)
    writer.V0("piSubmitVehicleImage")
    d_2.b(d_2.c(TypenameWithFragmentAdapter, true))
        .b(writer, customScalarAdapters, value.piSubmitVehicleImage)
    writer.V0("piReplaceVehicleImages")
    d_2.b(d_2.c(ResultEAdapter, true))
        .b(writer, customScalarAdapters, value.piReplaceVehicleImages)
    writer.V0("piReplaceDamageTags")
    d_2.b(d_2.c(ResultCAdapter, true))
        .b(writer, customScalarAdapters, value.piReplaceDamageTags)
    writer.V0("piReplaceDamages")
    d_2.b(d_2.c(ResultDAdapter, true))
        .b(writer, customScalarAdapters, value.piReplaceDamages)
    writer.V0("piReplaceAccidents")
    d_2.b(d_2.c(UpdateTypenameAdapter, true))
        .b(writer, customScalarAdapters, value.piReplaceAccidents)
    writer.V0("piSubmitTechnicalInspection")
    d_2.b(d_2.c(AuctionDataFragmentAdapter, true))
        .b(writer, customScalarAdapters, value.piSubmitTechnicalInspection)
    writer.V0("piSubmitServiceAndTechnicalInspection")
    d_2.b(d_2.c(ItemDetailAdapter, true))
        .b(writer, customScalarAdapters, value.piSubmitServiceAndTechnicalInspection)
    writer.V0("piSubmitVehicleCondition")
    d_2.b(d_2.c(AuctionDataSummaryFragmentAdapter, true))
        .b(writer, customScalarAdapters, value.piSubmitVehicleCondition)
    writer.V0("piSubmitOtherNote")
    d_2.b(d_2.c(TypenameFragmentAdapterF, true))
        .b(writer, customScalarAdapters, value.piSubmitOtherNote)
  }
}
