/*
 * Converts the data payload of UpdateInspectionMutation, which holds twenty-one independent result
 * members, each a nullable nested object. toJson writes every member under its name in list order.
 * fromJson matches incoming names against RESPONSE_NAMES and sends each index to that member's
 * adapter. Each member uses the same adapter and the same obj wrapping in both directions, so a
 * value written here reads back through the same path. The members are gathered into local
 * variables and only assembled into Data once the loop ends.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.inspection2.UpdateInspectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.inspection.adapters.MsiSubmitAdditionalDataAdapter as TypenameFragmentAdapter9
import app.inspection.adapters.MsiSubmitGardeRaAdapter as TypenameFragmentAdapterG
import app.inspection.adapters.MsiSubmitOtherInfoAdapter as TypenameFragmentAdapterE

object SubmitDataAdapter : Adapter<UpdateInspectionMutation.Data> {
  /**
   * A name's position in this list is its selectName index, and it must line up with the when
   * branches in fromJson. For example, "submitMileage" sits at position 3, so branch 3 assigns
   * submitMileage. Inserting a name anywhere but the end shifts every later index and routes
   * values into the wrong variables.
   */
  val RESPONSE_NAMES = listOf("submitSellerInfo", "replaceAdditionalCarImages",
      "msiSubmitAdditionalData", "submitMileage", "submitTestDriveAnswers", "replaceMainCarImages",
      "msiSubmitGardeRa", "submitGardeRa", "msiReplaceDamages", "msiReplaceHighlights",
      "submitWheels", "submitExtraWheels", "msiReplaceBrakeConditions", "submitEquipment",
      "submitVinEquipment", "msiSubmitOtherInfo", "msiSubmitService", "evaReplaceAccidents",
      "submitOtherNote", "submitVinNote", "evaSubmitElectricCarDetails")

  /**
   * Writes all twenty-one members in the same order as RESPONSE_NAMES, each through nullable(). A
   * null member therefore still produces its key with a JSON null rather than being left out. No
   * braces are written here, so the caller opens the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInspectionMutation.Data) {
    writer.name("submitSellerInfo").also {
      // Six members, this one and those for submitTestDriveAnswers, msiReplaceDamages,
      // msiReplaceHighlights, submitOtherNote and submitVinNote, use obj() and read their object
      // in one pass. The other fifteen use obj(true), which buffers the object so the inner
      // adapter can rewind.
      HashedCustomerAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.submitSellerInfo)
    }
    writer.name("replaceAdditionalCarImages").also {
      InspectionItemAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.replaceAdditionalCarImages)
    }
    // TypenameFragmentAdapter9 here, and TypenameFragmentAdapterG and TypenameFragmentAdapterE
    // below, are import aliases for MsiSubmitAdditionalDataAdapter, MsiSubmitGardeRaAdapter and
    // MsiSubmitOtherInfoAdapter. The other TypenameFragmentAdapter names are not aliased in this
    // code.
    writer.name("msiSubmitAdditionalData").also {
      TypenameFragmentAdapter9.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.msiSubmitAdditionalData)
    }
    writer.name("submitMileage").also {
      ListingTypenameFragmentAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.submitMileage)
    }
    writer.name("submitTestDriveAnswers").also {
      HashMetaAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.submitTestDriveAnswers)
    }
    writer.name("replaceMainCarImages").also {
      ItemSummaryAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.replaceMainCarImages)
    }
    writer.name("msiSubmitGardeRa").also {
      TypenameFragmentAdapterG.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.msiSubmitGardeRa)
    }
    writer.name("submitGardeRa").also {
      ServiceTypenameAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.submitGardeRa)
    }
    writer.name("msiReplaceDamages").also {
      HashVehicleAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.msiReplaceDamages)
    }
    writer.name("msiReplaceHighlights").also {
      HashMetaAdapter3.obj().nullable()
          .toJson(writer, customScalarAdapters, value.msiReplaceHighlights)
    }
    writer.name("submitWheels").also {
      TypenameFragmentAdapter8.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.submitWheels)
    }
    writer.name("submitExtraWheels").also {
      ListingSummaryFragmentAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.submitExtraWheels)
    }
    writer.name("msiReplaceBrakeConditions").also {
      InspectionTypenameAdapter2.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.msiReplaceBrakeConditions)
    }
    writer.name("submitEquipment").also {
      ListingDetailFragmentAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.submitEquipment)
    }
    writer.name("submitVinEquipment").also {
      TypedEquipmentAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.submitVinEquipment)
    }
    writer.name("msiSubmitOtherInfo").also {
      TypenameFragmentAdapterE.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.msiSubmitOtherInfo)
    }
    writer.name("msiSubmitService").also {
      CheckoutItemDetailAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.msiSubmitService)
    }
    writer.name("evaReplaceAccidents").also {
      TypenameFragmentAdapter3.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.evaReplaceAccidents)
    }
    writer.name("submitOtherNote").also {
      HashMetaAdapter4.obj().nullable()
          .toJson(writer, customScalarAdapters, value.submitOtherNote)
    }
    writer.name("submitVinNote").also {
      HashMetaAdapter2.obj().nullable()
          .toJson(writer, customScalarAdapters, value.submitVinNote)
    }
    // evaSubmitElectricCarDetails is the last entry, index 20, matching the final branch in
    // fromJson. A new member needs a name appended to RESPONSE_NAMES, a write step here, a
    // variable, a branch and a constructor argument.
    writer.name("evaSubmitElectricCarDetails").also {
      TypenameFragmentAdapter7.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.evaSubmitElectricCarDetails)
    }
  }

  /**
   * Every member starts at null, so any name the response leaves out ends as null in the result.
   * This method applies no !! of its own, so an absent member alone does not throw.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInspectionMutation.Data {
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
    // Each pass reads one name and its value. The loop stops on the first index without a branch;
    // members read before that point are kept.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A name that appears twice simply reassigns its variable, so the last value read for that
        // member wins.
        0 -> submitSellerInfo = HashedCustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> replaceAdditionalCarImages =
            InspectionItemAdapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        2 -> msiSubmitAdditionalData =
            TypenameFragmentAdapter9.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        3 -> submitMileage =
            ListingTypenameFragmentAdapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        // A JSON null skips HashMetaAdapter. A non-null object without hash throws there, which
        // fails the whole Data read even though this member is nullable.
        4 -> submitTestDriveAnswers =
            HashMetaAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        5 -> replaceMainCarImages =
            ItemSummaryAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        6 -> msiSubmitGardeRa =
            TypenameFragmentAdapterG.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        7 -> submitGardeRa =
            ServiceTypenameAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        8 -> msiReplaceDamages =
            HashVehicleAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        9 -> msiReplaceHighlights =
            HashMetaAdapter3.obj().nullable().fromJson(reader,
                customScalarAdapters)
        10 -> submitWheels =
            TypenameFragmentAdapter8.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        11 -> submitExtraWheels =
            ListingSummaryFragmentAdapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        12 -> msiReplaceBrakeConditions =
            InspectionTypenameAdapter2.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        13 -> submitEquipment =
            ListingDetailFragmentAdapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        // Reading must keep the buffered obj(true) wrapper used on the write side, because
        // TypedEquipmentAdapter.fromJson calls rewind on the reader it receives.
        14 -> submitVinEquipment = TypedEquipmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        15 -> msiSubmitOtherInfo =
            TypenameFragmentAdapterE.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        16 -> msiSubmitService =
            CheckoutItemDetailAdapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        17 -> evaReplaceAccidents =
            TypenameFragmentAdapter3.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        18 -> submitOtherNote =
            HashMetaAdapter4.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        19 -> submitVinNote =
            HashMetaAdapter2.obj().nullable().fromJson(reader,
                customScalarAdapters)
        20 -> evaSubmitElectricCarDetails =
            TypenameFragmentAdapter7.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Named arguments make the order here independent of RESPONSE_NAMES; only the when branches
    // above depend on list positions.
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
