/*
 * Maps the Data of UpdatePiInspectionMutation to and from JSON as fifteen optional result objects,
 * one per submit or replace field. Each field goes through its own adapter wrapped by obj(true)
 * and nullable(), so a JSON null or a missing key leaves that field null. fromJson dispatches on
 * the index that selectName returns for the current key and stops on any other result. toJson
 * writes all fifteen names in the order of fieldNames. Several adapters are imported under alias
 * names, and the when branches use those aliases.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.inspection2.UpdatePiInspectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.inspection.adapters.PiSubmitPrimaryWheelsAdapter as TypenameFragmentAdapterH
import app.inspection.adapters.PiSubmitConditionAdapter as TypenameFragmentAdapterB
import app.inspection.adapters.PiReplaceVehicleImagesAdapter as ResultEAdapter
import app.inspection.adapters.PiReplaceDamageTagsAdapter as ResultCAdapter
import app.inspection.adapters.PiReplaceDamagesAdapter as ResultDAdapter
import app.inspection.adapters.PiSubmitOtherNoteAdapter as TypenameFragmentAdapterF

object InspectionUpdateAdapter : Adapter<UpdatePiInspectionMutation.Data> {
  /**
   * The position of each name is the index that the when branches in fromJson match on:
   * piSubmitAdditionalData is 0, piReplaceAccidents is 10 and piSubmitOtherNote is 14. Inserting
   * or reordering a name means renumbering those branches, otherwise values are read into the
   * wrong field.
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
   * Every local starts null and is assigned only when its key is read, and the result is built
   * from whatever was set. For example, a response carrying only piSubmitCondition yields a Data
   * with that field set and the other fourteen null. A key that appears twice keeps the last value
   * read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePiInspectionMutation.Data {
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
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers the object before the inner adapter reads it, which lets an adapter
        // that rewinds, such as UpdateTypenameAdapter, read the object again for its fragment.
        // nullable() turns JSON null into a Kotlin null.
        0 -> piSubmitAdditionalData = ResultTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> piSubmitAdditionalInformation = OfferTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // TypenameFragmentAdapterH is PiSubmitPrimaryWheelsAdapter under its import alias.
        // Likewise, the B, F, ResultC, ResultD and ResultE aliases name the Pi adapters imported
        // above.
        2 -> piSubmitPrimaryWheels = TypenameFragmentAdapterH.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> piSubmitSecondaryWheels = CheckoutItemSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> piSubmitService = InspectionItemSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> piSubmitCondition = TypenameFragmentAdapterB.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> piSubmitVehicleImage = TypenameWithFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> piReplaceVehicleImages = ResultEAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        8 -> piReplaceDamageTags = ResultCAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        9 -> piReplaceDamages = ResultDAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // UpdateTypenameAdapter reads __typename, rewinds and then reads the CarInspectionAdapter
        // fragment, so the buffering from obj(true) is needed for this field.
        10 -> piReplaceAccidents = UpdateTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        11 -> piSubmitTechnicalInspection = AuctionDataFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        12 -> piSubmitServiceAndTechnicalInspection = ItemDetailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        13 -> piSubmitVehicleCondition = AuctionDataSummaryFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        14 -> piSubmitOtherNote = TypenameFragmentAdapterF.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional and follow the fieldNames order.
    return UpdatePiInspectionMutation.Data(piSubmitAdditionalData, piSubmitAdditionalInformation, piSubmitPrimaryWheels,
        piSubmitSecondaryWheels, piSubmitService, piSubmitCondition, piSubmitVehicleImage, piReplaceVehicleImages,
        piReplaceDamageTags, piReplaceDamages, piReplaceAccidents, piSubmitTechnicalInspection,
        piSubmitServiceAndTechnicalInspection, piSubmitVehicleCondition, piSubmitOtherNote)
  }

  /**
   * Writes every key, including those whose value is null, in the same order as fieldNames. Each
   * key uses the same adapter and wrappers as in fromJson, so the JSON written here is read by the
   * matching branch there.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePiInspectionMutation.Data) {
    writer.name("piSubmitAdditionalData")
    ResultTypenameAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitAdditionalData)
    writer.name("piSubmitAdditionalInformation")
    OfferTypenameAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitAdditionalInformation)
    writer.name("piSubmitPrimaryWheels")
    TypenameFragmentAdapterH.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitPrimaryWheels)
    writer.name("piSubmitSecondaryWheels")
    CheckoutItemSummaryAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitSecondaryWheels)
    writer.name("piSubmitService")
    InspectionItemSummaryAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitService)
    writer.name("piSubmitCondition")
    TypenameFragmentAdapterB.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitCondition)
    writer.name("piSubmitVehicleImage")
    TypenameWithFragmentAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitVehicleImage)
    writer.name("piReplaceVehicleImages")
    ResultEAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piReplaceVehicleImages)
    writer.name("piReplaceDamageTags")
    ResultCAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piReplaceDamageTags)
    writer.name("piReplaceDamages")
    ResultDAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piReplaceDamages)
    writer.name("piReplaceAccidents")
    UpdateTypenameAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piReplaceAccidents)
    writer.name("piSubmitTechnicalInspection")
    AuctionDataFragmentAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitTechnicalInspection)
    writer.name("piSubmitServiceAndTechnicalInspection")
    ItemDetailAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitServiceAndTechnicalInspection)
    writer.name("piSubmitVehicleCondition")
    AuctionDataSummaryFragmentAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitVehicleCondition)
    writer.name("piSubmitOtherNote")
    TypenameFragmentAdapterF.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.piSubmitOtherNote)
  }
}
