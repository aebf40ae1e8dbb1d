/*
 * Bundles up to twenty-one section mutations on one inspection into a single GraphQL request. A
 * caller sends only the sections whose flags it sets, but must still supply every input. The
 * constructor carries each section's input beside its flag, and Data has one nullable member per
 * section in the document's field order. Fifteen sections answer with the whole
 * InspectionDetailsFragment. Six answer with a hash and only the part they changed, and the small
 * nested types below model those six.
 */
package app.inspection2

import app.inspection.adapters.InspectionInputAdapter3
import app.inspection.adapters.SubmitDataAdapter
import app.vehicle.CustomerFragment
import app.vehicle.HighlightFragment
import app.vehicle.InspectionDetailsFragment
import app.vehicle.VehicleDamageFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.BrakeConditionInput
import vehicle.DamageInput
import vehicle.ElectricCarDetailsInput
import vehicle.EquipmentItemInput
import vehicle.HighlightInput
import vehicle.MetaGardeRaInput
import vehicle.MsiAccidentInput
import vehicle.MsiAdditionalDataInput
import vehicle.MsiOtherInfoInput
import vehicle.ServiceBookInput
import vehicle.SubmitSellerInfoInput
import vehicle.VehicleExteriorWheelDetailInput
import vehicle.VehicleGardeRaInput
import vehicle.VehicleImageInput

/**
 * Sends every changed section of an inspection in one request: each section's mutation runs only when its
 * `with...` flag is set (`@include`), and the answer holds the inspection as it stands after that section.
 * Its variables are written by InspectionInputAdapter3 and its answer read by SubmitDataAdapter.
 */
data class UpdateInspectionMutation(
    val sellerInfo: SubmitSellerInfoInput,
    val withSellerInfo: Boolean,
    val inspectionId: Int,
    val answers: List<Int>,
    val withTestDrive: Boolean,
    val canReadMileage: Boolean,
    val mileage: Optional<Int?>,
    val withMileage: Boolean,
    val vinNote: String,
    val withVinNote: Boolean,
    val additionalCarImages: List<VehicleImageInput>,
    val withAdditionalCarImages: Boolean,
    val additionalData: MsiAdditionalDataInput,
    val withAdditionalData: Boolean,
    val images: List<VehicleImageInput>,
    val withVehicleImages: Boolean,
    val otherNotes: String,
    val withOtherNotes: Boolean,
    val accidents: List<MsiAccidentInput>,
    val withAccidents: Boolean,
    val hasHadAccident: Optional<Boolean?>,
    val damages: List<DamageInput>,
    val withVehicleDamages: Boolean,
    val highlights: List<HighlightInput>,
    val withHighlights: Boolean,
    val withInstalledWheels: Boolean,
    val installedWheels: List<VehicleExteriorWheelDetailInput>,
    val withExtraWheels: Boolean,
    val extraWheels: List<VehicleExteriorWheelDetailInput>,
    val gardeRa: MetaGardeRaInput,
    val withGardeRa: Boolean,
    val extendedGardeRa: Optional<List<VehicleGardeRaInput>?>,
    val isGardeRaChecked: Boolean,
    val withExtendedGardeRa: Boolean,
    val otherInfoData: MsiOtherInfoInput,
    val withOtherInfoData: Boolean,
    val withEquipments: Boolean,
    val equipments: List<EquipmentItemInput>,
    val withBrakes: Boolean,
    val brakes: List<BrakeConditionInput>,
    val serviceData: ServiceBookInput,
    val withServiceData: Boolean,
    val withOtherEquipmentNote: Boolean,
    val otherEquipmentNote: String,
    val withAuctionData: Boolean,
    val withDirectAuctionSoldData: Boolean,
    val withElectricCar: Boolean,
    val electricCar: ElectricCarDetailsInput
) : Mutation<UpdateInspectionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // This describes the answer's root as the Mutation type under "data". Apollo's normalized
    // cache, where it is used, starts from this field when it stores the answer.
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // All variables except $mileage, $hasHadAccident and $extendedGardeRa are non-null, so
        // each section's input must be sent even when its flag is false. For example, a skipped
        // damages section still needs a valid $damages, such as an empty list. Those three
        // nullable variables are the ones the constructor holds as Optional.
        InspectionInputAdapter3.writeInputVariables(writer, customScalarAdapters, this)
    }

    // obj() wraps SubmitDataAdapter so that it reads all twenty-one fields inside the answer's
    // JSON object.
    override fun adapter(): Adapter<Data> = SubmitDataAdapter.obj()

    // A member is null at least when its @include flag was false, because the server then leaves
    // the field out. For example, withMileage = false with withVinNote = true gives a null
    // submitMileage and a set submitVinNote. GraphQL runs top-level mutation fields one after
    // another in document order. Each returned inspection therefore already reflects the sections
    // written above it, and evaSubmitElectricCarDetails, the last field, reflects all of them.
    data class Data(
        val submitSellerInfo: SubmitSellerInfo?,
        val replaceAdditionalCarImages: ReplaceAdditionalCarImages?,
        val msiSubmitAdditionalData: MsiSubmitAdditionalData?,
        val submitMileage: SubmitMileage?,
        val submitTestDriveAnswers: SubmitTestDriveAnswers?,
        val replaceMainCarImages: ReplaceMainCarImages?,
        val msiSubmitGardeRa: MsiSubmitGardeRa?,
        val submitGardeRa: SubmitGardeRa?,
        val msiReplaceDamages: MsiReplaceDamages?,
        val msiReplaceHighlights: MsiReplaceHighlights?,
        val submitWheels: SubmitWheels?,
        val submitExtraWheels: SubmitExtraWheels?,
        val msiReplaceBrakeConditions: MsiReplaceBrakeConditions?,
        val submitEquipment: SubmitEquipment?,
        val submitVinEquipment: SubmitVinEquipment?,
        val msiSubmitOtherInfo: MsiSubmitOtherInfo?,
        val msiSubmitService: MsiSubmitService?,
        val evaReplaceAccidents: EvaReplaceAccidents?,
        val submitOtherNote: SubmitOtherNote?,
        val submitVinNote: SubmitVinNote?,
        val evaSubmitElectricCarDetails: EvaSubmitElectricCarDetails?
    ) : Mutation.Data

    // This is one of the fifteen wrappers that return the whole inspection after their section. In
    // these wrappers, typename and __typename read the same stored value, whichever of the two the
    // constructor takes.
    data class ReplaceAdditionalCarImages(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    data class MsiSubmitAdditionalData(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    // This is the answer of submitMileage, which sends $canReadMileage and $mileage together under
    // withMileage. A null or absent mileage therefore still goes out beside the given
    // canReadMileage.
    data class SubmitMileage(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    // This is the answer of replaceMainCarImages, which is gated by withVehicleImages and fed from
    // images, not from additionalCarImages.
    data class ReplaceMainCarImages(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    // This is the answer of msiSubmitGardeRa, which is gated by withGardeRa and fed from gardeRa.
    data class MsiSubmitGardeRa(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    // This is the answer of submitGardeRa, which is gated by withExtendedGardeRa and sends
    // extendedGardeRa with isGardeRaChecked as isChecked. Both paint sections can run in one
    // request, with msiSubmitGardeRa first.
    data class SubmitGardeRa(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    // This is the answer of submitWheels, fed from installedWheels under withInstalledWheels.
    // SubmitExtraWheels takes extraWheels under its own flag.
    data class SubmitWheels(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    data class SubmitExtraWheels(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    data class MsiReplaceBrakeConditions(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    data class SubmitEquipment(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    // This is the answer of submitVinEquipment, which sends otherEquipmentNote and is gated by
    // withOtherEquipmentNote, not by withEquipments.
    data class SubmitVinEquipment(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    data class MsiSubmitOtherInfo(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    data class MsiSubmitService(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    // This is the answer of evaReplaceAccidents, which sends both accidents and the optional
    // hasHadAccident under the single flag withAccidents.
    data class EvaReplaceAccidents(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    data class EvaSubmitElectricCarDetails(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    // This is the answer of submitSellerInfo. It carries a hash and the customer instead of the
    // inspection, so the seller section returns no InspectionDetailsFragment.
    data class SubmitSellerInfo(val hash: String, val customer: Customer)

    data class Customer(val typename: String, val customerFragment: CustomerFragment) {
        val __typename: String get() = typename
    }

    // This is the answer of submitTestDriveAnswers, gated by withTestDrive and fed from answers.
    // meta and testDrive are nullable at each level, so reading the stored answers needs a null
    // check at every step.
    data class SubmitTestDriveAnswers(val hash: String, val meta: MetaTestDrive?)

    data class MetaTestDrive(val testDrive: TestDrive?)

    // The answers come back untyped as List<Any>, even though the request sends them as a list of
    // Int, so a reader must cast each item.
    data class TestDrive(val answers: List<Any>?)

    // This is the answer of msiReplaceDamages. It holds the hash and the vehicle's damages, each
    // parsed by VehicleDamageFragment, rather than the whole inspection.
    data class MsiReplaceDamages(val hash: String, val vehicle: VehicleDamages?)

    data class VehicleDamages(val damages: List<Damage>?)

    data class Damage(val __typename: String, val vehicleDamageFragment: VehicleDamageFragment) {
        val typename: String get() = __typename
    }

    // This is the answer of msiReplaceHighlights. It holds the hash and the stored highlights,
    // each parsed by HighlightFragment, and every level is nullable.
    data class MsiReplaceHighlights(val hash: String, val meta: MetaHighlights?)

    data class MetaHighlights(val highlights: List<Highlight>?)

    data class Highlight(val __typename: String, val highlightFragment: HighlightFragment) {
        val typename: String get() = __typename
    }

    // This is the answer of submitOtherNote, gated by withOtherNotes and fed from otherNotes. It
    // returns only the note as stored, or null.
    data class SubmitOtherNote(val hash: String, val meta: MetaEvaluation?)

    data class MetaEvaluation(val evaluation: OtherNoteEvaluation?)

    data class OtherNoteEvaluation(val otherNote: String?)

    // This is the answer of submitVinNote, gated by withVinNote. meta.evaluation.vinNote echoes
    // the stored note, or null.
    data class SubmitVinNote(val hash: String, val meta: MetaVinNote?)

    data class MetaVinNote(val evaluation: VinNoteEvaluation?)

    data class VinNoteEvaluation(val vinNote: String?)

    companion object {
        const val OPERATION_NAME: String = "UpdateInspection"

        const val OPERATION_MUTATION: String =
            "mutation UpdateInspection(\$sellerInfo: SubmitSellerInfoInput!, \$withSellerInfo: Boolean!, \$inspectionId: " +
            "Int!, \$answers: [Int!]!, \$withTestDrive: Boolean!, \$canReadMileage: Boolean!, \$mileage: Int, \$withMileage: " +
            "Boolean!, \$vinNote: String!, \$withVinNote: Boolean!, \$additionalCarImages: [VehicleImageInput!]!, \$withAdditionalCarImages: " +
            "Boolean!, \$additionalData: MsiAdditionalDataInput!, \$withAdditionalData: Boolean!, \$images: [VehicleImageInput!]!, " +
            "\$withVehicleImages: Boolean!, \$otherNotes: String!, \$withOtherNotes: Boolean!, \$accidents: [MsiAccidentInput!]!, " +
            "\$withAccidents: Boolean!, \$hasHadAccident: Boolean, \$damages: [DamageInput!]!, \$withVehicleDamages: Boolean!, " +
            "\$highlights: [HighlightInput!]!, \$withHighlights: Boolean!, \$withInstalledWheels: Boolean!, \$installedWheels: " +
            "[VehicleExteriorWheelDetailInput!]!, \$withExtraWheels: Boolean!, \$extraWheels: [VehicleExteriorWheelDetailInput!]!, " +
            "\$gardeRa: MetaGardeRaInput!, \$withGardeRa: Boolean!, \$extendedGardeRa: [VehicleGardeRaInput!], \$isGardeRaChecked: " +
            "Boolean!, \$withExtendedGardeRa: Boolean!, \$otherInfoData: MsiOtherInfoInput!, \$withOtherInfoData: Boolean!, " +
            "\$withEquipments: Boolean!, \$equipments: [EquipmentItemInput!]!, \$withBrakes: Boolean!, \$brakes: [BrakeConditionInput!]!, " +
            "\$serviceData: ServiceBookInput!, \$withServiceData: Boolean!, \$withOtherEquipmentNote: Boolean!, \$otherEquipmentNote: " +
            "String!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!, \$withElectricCar: Boolean!, " +
            "\$electricCar: ElectricCarDetailsInput!) { submitSellerInfo(inspectionId: \$inspectionId, data: \$sellerInfo) " +
            "@include(if: \$withSellerInfo) { hash customer { __typename ...CustomerFragment } } replaceAdditionalCarImages(inspectionId: " +
            "\$inspectionId, images: \$additionalCarImages) @include(if: \$withAdditionalCarImages) { __typename ...InspectionDetailsFragment " +
            "} msiSubmitAdditionalData(inspectionId: \$inspectionId, data: \$additionalData) @include(if: \$withAdditionalData) " +
            "{ __typename ...InspectionDetailsFragment } submitMileage(inspectionId: \$inspectionId, canReadMileage: " +
            "\$canReadMileage, mileage: \$mileage) @include(if: \$withMileage) { __typename ...InspectionDetailsFragment " +
            "} submitTestDriveAnswers(inspectionId: \$inspectionId, answers: \$answers) @include(if: \$withTestDrive) " +
            "{ hash meta { testDrive { answers } } } replaceMainCarImages(inspectionId: \$inspectionId, images: \$images) " +
            "@include(if: \$withVehicleImages) { __typename ...InspectionDetailsFragment } msiSubmitGardeRa(inspectionId: " +
            "\$inspectionId, gardeRa: \$gardeRa) @include(if: \$withGardeRa) { __typename ...InspectionDetailsFragment " +
            "} submitGardeRa(inspectionId: \$inspectionId, gardeRa: \$extendedGardeRa, isChecked: \$isGardeRaChecked) " +
            "@include(if: \$withExtendedGardeRa) { __typename ...InspectionDetailsFragment } msiReplaceDamages(inspectionId: " +
            "\$inspectionId, damages: \$damages) @include(if: \$withVehicleDamages) { hash vehicle { damages { __typename " +
            "...VehicleDamageFragment } } } msiReplaceHighlights(inspectionId: \$inspectionId, highlights: \$highlights) " +
            "@include(if: \$withHighlights) { hash meta { highlights { __typename ...HighlightFragment } } } submitWheels(inspectionId: " +
            "\$inspectionId, wheels: \$installedWheels) @include(if: \$withInstalledWheels) { __typename ...InspectionDetailsFragment " +
            "} submitExtraWheels(inspectionId: \$inspectionId, wheels: \$extraWheels) @include(if: \$withExtraWheels) " +
            "{ __typename ...InspectionDetailsFragment } msiReplaceBrakeConditions(inspectionId: \$inspectionId, brakes: " +
            "\$brakes) @include(if: \$withBrakes) { __typename ...InspectionDetailsFragment } submitEquipment(inspectionId: " +
            "\$inspectionId, equipments: \$equipments) @include(if: \$withEquipments) { __typename ...InspectionDetailsFragment " +
            "} submitVinEquipment(inspectionId: \$inspectionId, otherEquipmentNote: \$otherEquipmentNote) @include(if: " +
            "\$withOtherEquipmentNote) { __typename ...InspectionDetailsFragment } msiSubmitOtherInfo(inspectionId: " +
            "\$inspectionId, data: \$otherInfoData) @include(if: \$withOtherInfoData) { __typename ...InspectionDetailsFragment " +
            "} msiSubmitService(inspectionId: \$inspectionId, data: \$serviceData) @include(if: \$withServiceData) { " +
            "__typename ...InspectionDetailsFragment } evaReplaceAccidents(inspectionId: \$inspectionId, accidents: " +
            "\$accidents, hasHadAccident: \$hasHadAccident) @include(if: \$withAccidents) { __typename ...InspectionDetailsFragment " +
            "} submitOtherNote(inspectionId: \$inspectionId, otherNote: \$otherNotes) @include(if: \$withOtherNotes) " +
            "{ hash meta { evaluation { otherNote } } } submitVinNote(inspectionId: \$inspectionId, vinNote: \$vinNote) " +
            "@include(if: \$withVinNote) { hash meta { evaluation { vinNote } } } evaSubmitElectricCarDetails(inspectionId: " +
            "\$inspectionId, data: \$electricCar) @include(if: \$withElectricCar) { __typename ...InspectionDetailsFragment " +
            "} }"

        /**
         * The spreads of InspectionDetailsFragment, CustomerFragment, VehicleDamageFragment and
         * HighlightFragment resolve only against the fragment text appended after two spaces.
         */
        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "231d87959ea544110081c9bd6bfb792521a1912dee5017ad3e7e2afeb77daa04"
    }
}
