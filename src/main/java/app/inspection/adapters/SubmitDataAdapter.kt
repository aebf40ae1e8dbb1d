package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Every field of this result is nullable, so a response that contains any subset of them parses
 * without error.
 */
object SubmitDataAdapter : b_2<UpdateInspectionMutation.Data> {
  /**
   * The order of this list fixes the index of each field, and the index cases in a must follow it.
   * Inserting a name anywhere but the end shifts every later index. For example, a new first entry
   * would turn submitTestDriveAnswers from 4 into 5.
   */
  val RESPONSE_NAMES = listOf("submitSellerInfo", "replaceAdditionalCarImages",
      "msiSubmitAdditionalData", "submitMileage", "submitTestDriveAnswers", "replaceMainCarImages",
      "msiSubmitGardeRa", "submitGardeRa", "msiReplaceDamages", "msiReplaceHighlights",
      "submitWheels", "submitExtraWheels", "msiReplaceBrakeConditions", "submitEquipment",
      "submitVinEquipment", "msiSubmitOtherInfo", "msiSubmitService", "evaReplaceAccidents",
      "submitOtherNote", "submitVinNote", "evaSubmitElectricCarDetails")

  /**
   * Fields are written in RESPONSE_NAMES order. A null value is passed to its nullable wrapper
   * rather than skipped.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdateInspectionMutation.Data) {
    writer.V0("submitSellerInfo").also {
      // The second argument to d_2.c differs from field to field; it is false here but true for
      // most other fields. Keep each field's flag the same on the read side in a.
      d_2.b(d_2.c(HashedCustomerAdapter, false))
          .b(writer, customScalarAdapters, value.submitSellerInfo)
    }
    writer.V0("replaceAdditionalCarImages").also {
      d_2.b(d_2.c(InspectionItemAdapter, true))
          .b(writer, customScalarAdapters, value.replaceAdditionalCarImages)
    }
    writer.V0("msiSubmitAdditionalData").also {
      d_2.b(d_2.c(TypenameFragmentAdapter9, true))
          .b(writer, customScalarAdapters, value.msiSubmitAdditionalData)
    }
    writer.V0("submitMileage").also {
      d_2.b(d_2.c(ListingTypenameFragmentAdapter, true))
          .b(writer, customScalarAdapters, value.submitMileage)
    }
    writer.V0("submitTestDriveAnswers").also {
      d_2.b(d_2.c(HashMetaAdapter, false))
          .b(writer, customScalarAdapters, value.submitTestDriveAnswers)
    }
    writer.V0("replaceMainCarImages").also {
      d_2.b(d_2.c(ItemSummaryAdapter, true))
          .b(writer, customScalarAdapters, value.replaceMainCarImages)
    }
    writer.V0("msiSubmitGardeRa").also {
      d_2.b(d_2.c(TypenameFragmentAdapterG, true))
          .b(writer, customScalarAdapters, value.msiSubmitGardeRa)
    }
    writer.V0("submitGardeRa").also {
      d_2.b(d_2.c(ServiceTypenameAdapter, true))
          .b(writer, customScalarAdapters, value.submitGardeRa)
    }
    writer.V0("msiReplaceDamages").also {
      d_2.b(d_2.c(HashVehicleAdapter, false))
          .b(writer, customScalarAdapters, value.msiReplaceDamages)
    }
    writer.V0("msiReplaceHighlights").also {
      d_2.b(d_2.c(HashMetaAdapter3, false))
          .b(writer, customScalarAdapters, value.msiReplaceHighlights)
    }
    writer.V0("submitWheels").also {
      d_2.b(d_2.c(TypenameFragmentAdapter8, true))
          .b(writer, customScalarAdapters, value.submitWheels)
    }
    writer.V0("submitExtraWheels").also {
      d_2.b(d_2.c(ListingSummaryFragmentAdapter, true))
          .b(writer, customScalarAdapters, value.submitExtraWheels)
    }
    writer.V0("msiReplaceBrakeConditions").also {
      d_2.b(d_2.c(InspectionTypenameAdapter2, true))
          .b(writer, customScalarAdapters, value.msiReplaceBrakeConditions)
    }
    writer.V0("submitEquipment").also {
      d_2.b(d_2.c(ListingDetailFragmentAdapter, true))
          .b(writer, customScalarAdapters, value.submitEquipment)
    }
    writer.V0("submitVinEquipment").also {
      d_2.b(d_2.c(TypedEquipmentAdapter, true))
          .b(writer, customScalarAdapters, value.submitVinEquipment)
    }
    writer.V0("msiSubmitOtherInfo").also {
      d_2.b(d_2.c(TypenameFragmentAdapterE, true))
          .b(writer, customScalarAdapters, value.msiSubmitOtherInfo)
    }
    writer.V0("msiSubmitService").also {
      d_2.b(d_2.c(CheckoutItemDetailAdapter, true))
          .b(writer, customScalarAdapters, value.msiSubmitService)
    }
    writer.V0("evaReplaceAccidents").also {
      d_2.b(d_2.c(TypenameFragmentAdapter3, true))
          .b(writer, customScalarAdapters, value.evaReplaceAccidents)
    }
    writer.V0("submitOtherNote").also {
      d_2.b(d_2.c(HashMetaAdapter4, false))
          .b(writer, customScalarAdapters, value.submitOtherNote)
    }
    writer.V0("submitVinNote").also {
      d_2.b(d_2.c(HashMetaAdapter2, false))
          .b(writer, customScalarAdapters, value.submitVinNote)
    }
    writer.V0("evaSubmitElectricCarDetails").also {
      d_2.b(d_2.c(TypenameFragmentAdapter7, true))
          .b(writer, customScalarAdapters, value.evaSubmitElectricCarDetails)
    }
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): UpdateInspectionMutation.Data {
    var submitSellerInfo: UpdateInspectionMutation.SubmitSellerInfo? = null
    var replaceAdditionalCarImages: UpdateInspectionMutation.ReplaceAdditionalCarImages? = null
    var msiSubmitAdditionalData: UpdateInspectionMutation.MsiSubmitAdditionalData? = null
    var submitMileage: UpdateInspectionMutation.SubmitMileage? = null
    var submitTestDriveAnswers: UpdateInspectionMutation.SubmitTestDriveAnswers? = null
    var replaceMainCarImages: UpdateInspectionMutation.ReplaceMainCarImages? = null
    var msiSubmitGardeRa: UpdateInspectionMutation.MsiSubmitGardeRa? = null
    var submitGardeRa: UpdateInspectionMutation.SubmitGardeRa? = null
    var msiReplaceDamages: UpdateInspectionMutation.MsiReplaceDamages? = null
    var msiReplaceHighlights: UpdateInspectionMutation.MsiReplaceHighlights? = null
    var submitWheels: UpdateInspectionMutation.SubmitWheels? = null
    var submitExtraWheels: UpdateInspectionMutation.SubmitExtraWheels? = null
    var msiReplaceBrakeConditions: UpdateInspectionMutation.MsiReplaceBrakeConditions? = null
    var submitEquipment: UpdateInspectionMutation.SubmitEquipment? = null
    var submitVinEquipment: UpdateInspectionMutation.SubmitVinEquipment? = null
    var msiSubmitOtherInfo: UpdateInspectionMutation.MsiSubmitOtherInfo? = null
    var msiSubmitService: UpdateInspectionMutation.MsiSubmitService? = null
    var evaReplaceAccidents: UpdateInspectionMutation.EvaReplaceAccidents? = null
    var submitOtherNote: UpdateInspectionMutation.SubmitOtherNote? = null
    var submitVinNote: UpdateInspectionMutation.SubmitVinNote? = null
    var evaSubmitElectricCarDetails: UpdateInspectionMutation.EvaSubmitElectricCarDetails? = null
    // The loop ends at the first name that is not in RESPONSE_NAMES. Any field that never arrived
    // stays null.
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // Each index here must use the same adapter and flag as the matching write in b. Otherwise
        // a value that is written could not be read back.
        0 -> submitSellerInfo = d_2.b(d_2.c(HashedCustomerAdapter,
            false)).a(reader, customScalarAdapters)
        1 -> replaceAdditionalCarImages =
            d_2.b(d_2.c(InspectionItemAdapter, true))
                .a(reader, customScalarAdapters)
        2 -> msiSubmitAdditionalData =
            d_2.b(d_2.c(TypenameFragmentAdapter9, true))
                .a(reader, customScalarAdapters)
        3 -> submitMileage =
            d_2.b(d_2.c(ListingTypenameFragmentAdapter, true))
                .a(reader, customScalarAdapters)
        // HashMetaAdapter requires a non-null hash inside this object, even though the object
        // itself may be null.
        4 -> submitTestDriveAnswers =
            d_2.b(d_2.c(HashMetaAdapter, false)).a(reader,
                customScalarAdapters)
        5 -> replaceMainCarImages =
            d_2.b(d_2.c(ItemSummaryAdapter, true)).a(reader,
                customScalarAdapters)
        6 -> msiSubmitGardeRa =
            d_2.b(d_2.c(TypenameFragmentAdapterG, true))
                .a(reader, customScalarAdapters)
        7 -> submitGardeRa =
            d_2.b(d_2.c(ServiceTypenameAdapter, true)).a(reader,
                customScalarAdapters)
        8 -> msiReplaceDamages =
            d_2.b(d_2.c(HashVehicleAdapter, false)).a(reader,
                customScalarAdapters)
        9 -> msiReplaceHighlights =
            d_2.b(d_2.c(HashMetaAdapter3, false)).a(reader,
                customScalarAdapters)
        10 -> submitWheels =
            d_2.b(d_2.c(TypenameFragmentAdapter8, true)).a(reader,
                customScalarAdapters)
        11 -> submitExtraWheels =
            d_2.b(d_2.c(ListingSummaryFragmentAdapter, true))
                .a(reader, customScalarAdapters)
        12 -> msiReplaceBrakeConditions =
            d_2.b(d_2.c(InspectionTypenameAdapter2, true))
                .a(reader, customScalarAdapters)
        13 -> submitEquipment =
            d_2.b(d_2.c(ListingDetailFragmentAdapter, true))
                .a(reader, customScalarAdapters)
        14 -> submitVinEquipment = d_2.b(d_2.c(TypedEquipmentAdapter,
            true)).a(reader, customScalarAdapters)
        15 -> msiSubmitOtherInfo =
            d_2.b(d_2.c(TypenameFragmentAdapterE, true))
                .a(reader, customScalarAdapters)
        16 -> msiSubmitService =
            d_2.b(d_2.c(CheckoutItemDetailAdapter, true))
                .a(reader, customScalarAdapters)
        17 -> evaReplaceAccidents =
            d_2.b(d_2.c(TypenameFragmentAdapter3, true))
                .a(reader, customScalarAdapters)
        18 -> submitOtherNote =
            d_2.b(d_2.c(HashMetaAdapter4, false))
                .a(reader, customScalarAdapters)
        19 -> submitVinNote =
            d_2.b(d_2.c(HashMetaAdapter2, false)).a(reader,
                customScalarAdapters)
        20 -> evaSubmitElectricCarDetails =
            d_2.b(d_2.c(TypenameFragmentAdapter7, true))
                .a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No field is checked for presence here, unlike the required-field adapters that use !!.
    return UpdateInspectionMutation.Data(
        submitSellerInfo = submitSellerInfo,
        replaceAdditionalCarImages = replaceAdditionalCarImages,
        msiSubmitAdditionalData = msiSubmitAdditionalData,
        submitMileage = submitMileage,
        submitTestDriveAnswers = submitTestDriveAnswers,
        replaceMainCarImages = replaceMainCarImages,
        msiSubmitGardeRa = msiSubmitGardeRa,
        submitGardeRa = submitGardeRa,
        msiReplaceDamages = msiReplaceDamages,
        msiReplaceHighlights = msiReplaceHighlights,
        submitWheels = submitWheels,
        submitExtraWheels = submitExtraWheels,
        msiReplaceBrakeConditions = msiReplaceBrakeConditions,
        submitEquipment = submitEquipment,
        submitVinEquipment = submitVinEquipment,
        msiSubmitOtherInfo = msiSubmitOtherInfo,
        msiSubmitService = msiSubmitService,
        evaReplaceAccidents = evaReplaceAccidents,
        submitOtherNote = submitOtherNote,
        submitVinNote = submitVinNote,
        evaSubmitElectricCarDetails = evaSubmitElectricCarDetails
    )
  }
}
