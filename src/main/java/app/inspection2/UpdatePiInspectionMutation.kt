/*
 * Builds one GraphQL mutation that can apply up to fifteen updates to a single inspection in one
 * request, with each root field switched on or off by its own Boolean variable through @include.
 * The constructor holds every variable. serializeVariables hands the whole object to
 * InspectionWithDataAdapter2, and adapter() parses the response into Data through
 * InspectionUpdateAdapter. Data has one nullable wrapper per root field, and each wrapper carries
 * __typename plus an InspectionDetailsFragment for the inspection that field returned. The
 * companion builds the operation text by joining the mutation string with its fragment strings.
 */
package app.inspection2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.inspection.adapters.InspectionUpdateAdapter
import app.inspection.adapters.InspectionWithDataAdapter2
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.AccidentInput
import vehicle.ConditionInput
import vehicle.DamageInput
import vehicle.ExteriorWheelDetailInput
import vehicle.PiAdditionalDataInput
import vehicle.PiAdditionalInformationInput
import vehicle.ServiceInput
import vehicle.TechnicalInspectionInput
import vehicle.VehicleConditionInput
import vehicle.VehicleFileInput
import vehicle.VehicleImageInput2

/**
 * Each data parameter is non-null because the operation text declares it with an exclamation mark,
 * so a value must be supplied even when its with-flag is false and the field is skipped. Only
 * technicalInspectionReport and otherNote are nullable in the text, and they use Optional.
 * withAdditionalData gates two root fields. withTechnicalInspectionReport gates
 * piSubmitTechnicalInspection, which takes technicalInspectionReport. withTechnicalInspection
 * gates piSubmitServiceAndTechnicalInspection, which takes technicalInspection. withAuctionData
 * and withDirectAuctionSoldData only shape the returned fragments.
 */
class UpdatePiInspectionMutation(
    val inspectionId: Int,
    val withAdditionalData: Boolean,
    val additionalData: PiAdditionalDataInput,
    val additionalInfoData: PiAdditionalInformationInput,
    val withWheelsPrimary: Boolean,
    val wheelsPrimary: List<ExteriorWheelDetailInput>,
    val withWheelsSecondary: Boolean,
    val wheelsSecondary: List<ExteriorWheelDetailInput>,
    val withServiceData: Boolean,
    val serviceData: ServiceInput,
    val withAccidents: Boolean,
    val accidents: List<AccidentInput>,
    val withCondition: Boolean,
    val condition: ConditionInput,
    val withVehicleSingleImage: Boolean,
    val singleImage: VehicleImageInput2,
    val withVehicleImages: Boolean,
    val images: List<VehicleImageInput2>,
    val withVehicleDamageTags: Boolean,
    val damageTags: List<DamageInput>,
    val withVehicleDamages: Boolean,
    val damages: List<DamageInput>,
    val withTechnicalInspection: Boolean,
    val withTechnicalInspectionReport: Boolean,
    val technicalInspection: TechnicalInspectionInput,
    val withVehicleCondition: Boolean,
    val vehicleConditions: VehicleConditionInput,
    val technicalInspectionReport: Optional<VehicleFileInput?>,
    val withOtherNotes: Boolean,
    val otherNote: Optional<String?>,
    val withAuctionData: Boolean,
    val withDirectAuctionSoldData: Boolean
) : Mutation<UpdatePiInspectionMutation.Data> {

    /**
     * Returns the companion's OPERATION_ID unchanged. Nothing in this class derives it from
     * OPERATION_DOCUMENT, so editing the document text leaves the id as it was.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Returns the full text sent as the query: the mutation followed by the fragment definitions
     * joined in the companion. A GraphQL document must define every fragment it spreads, directly
     * or through other fragments, and it must use every fragment it defines.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * OPERATION_NAME matches the name written after the mutation keyword in
     * INSPECTION_UPDATE_MUTATION, so renaming one without the other makes them disagree.
     */
    override fun name(): String = OPERATION_NAME

    /**
     * A new CompiledField is built on every call. It names the root field data with object type
     * Mutation and lists no arguments or selections, so code that walks compiled selections from
     * this root finds none here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * Passes this whole object to InspectionWithDataAdapter2, which writes the variables JSON. A
     * new constructor parameter therefore reaches the request only once that adapter writes it,
     * and its name must match the variable declared in INSPECTION_UPDATE_MUTATION.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InspectionWithDataAdapter2.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return InspectionUpdateAdapter.obj()
    }

    /**
     * Holds one result per root field, in the same order as the fields appear in
     * INSPECTION_UPDATE_MUTATION. A property is null when its flag left the field out, or when the
     * server returned null for it. GraphQL runs top-level mutation fields one after another, so
     * each non-null property shows the inspection as it stood after that field ran. The last
     * non-null property in this order therefore holds the newest state.
     */
    class Data(
        val piSubmitAdditionalData: PiSubmitAdditionalData?,
        val piSubmitAdditionalInformation: PiSubmitAdditionalInformation?,
        val piSubmitPrimaryWheels: PiSubmitPrimaryWheels?,
        val piSubmitSecondaryWheels: PiSubmitSecondaryWheels?,
        val piSubmitService: PiSubmitService?,
        val piSubmitCondition: PiSubmitCondition?,
        val piSubmitVehicleImage: PiSubmitVehicleImage?,
        val piReplaceVehicleImages: PiReplaceVehicleImages?,
        val piReplaceDamageTags: PiReplaceDamageTags?,
        val piReplaceDamages: PiReplaceDamages?,
        val piReplaceAccidents: PiReplaceAccidents?,
        val piSubmitTechnicalInspection: PiSubmitTechnicalInspection?,
        val piSubmitServiceAndTechnicalInspection: PiSubmitServiceAndTechnicalInspection?,
        val piSubmitVehicleCondition: PiSubmitVehicleCondition?,
        val piSubmitOtherNote: PiSubmitOtherNote?
    ) : Mutation.Data {
        /**
         * Two Data values are equal only when both are exactly Data and all fifteen properties
         * match with ==. Two nulls in the same slot count as a match, and non-null slots defer to
         * each wrapper's own equals.
         */
        override fun equals(other: Any?): Boolean {
            // The identity check returns early, so comparing an object with itself skips all
            // fifteen field comparisons.
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            // The class check above guarantees this cast succeeds. The cast gives typed access to
            // the other object's properties for the comparisons that follow.
            other as Data

            if (piSubmitAdditionalData != other.piSubmitAdditionalData) return false
            if (piSubmitAdditionalInformation != other.piSubmitAdditionalInformation) return false
            if (piSubmitPrimaryWheels != other.piSubmitPrimaryWheels) return false
            if (piSubmitSecondaryWheels != other.piSubmitSecondaryWheels) return false
            if (piSubmitService != other.piSubmitService) return false
            if (piSubmitCondition != other.piSubmitCondition) return false
            if (piSubmitVehicleImage != other.piSubmitVehicleImage) return false
            if (piReplaceVehicleImages != other.piReplaceVehicleImages) return false
            if (piReplaceDamageTags != other.piReplaceDamageTags) return false
            if (piReplaceDamages != other.piReplaceDamages) return false
            if (piReplaceAccidents != other.piReplaceAccidents) return false
            if (piSubmitTechnicalInspection != other.piSubmitTechnicalInspection) return false
            if (piSubmitServiceAndTechnicalInspection != other.piSubmitServiceAndTechnicalInspection) return false
            if (piSubmitVehicleCondition != other.piSubmitVehicleCondition) return false
            if (piSubmitOtherNote != other.piSubmitOtherNote) return false

            return true
        }

        /**
         * Folds the fifteen properties in declaration order as result = 31 * result + h, using 0
         * for null. If only piSubmitOtherNote is non-null with hash h, every earlier step yields 0
         * and the result is h. If only piSubmitAdditionalData is non-null, its hash is multiplied
         * by 31 fourteen times, and the value wraps on Int overflow. Equal values always share a
         * hash because the same properties drive equals.
         */
        override fun hashCode(): Int {
            // Starting from the first property means that a Data with every property null hashes
            // to 0.
            var result = piSubmitAdditionalData?.hashCode() ?: 0
            result = 31 * result + (piSubmitAdditionalInformation?.hashCode() ?: 0)
            result = 31 * result + (piSubmitPrimaryWheels?.hashCode() ?: 0)
            result = 31 * result + (piSubmitSecondaryWheels?.hashCode() ?: 0)
            result = 31 * result + (piSubmitService?.hashCode() ?: 0)
            result = 31 * result + (piSubmitCondition?.hashCode() ?: 0)
            result = 31 * result + (piSubmitVehicleImage?.hashCode() ?: 0)
            result = 31 * result + (piReplaceVehicleImages?.hashCode() ?: 0)
            result = 31 * result + (piReplaceDamageTags?.hashCode() ?: 0)
            result = 31 * result + (piReplaceDamages?.hashCode() ?: 0)
            result = 31 * result + (piReplaceAccidents?.hashCode() ?: 0)
            result = 31 * result + (piSubmitTechnicalInspection?.hashCode() ?: 0)
            result = 31 * result + (piSubmitServiceAndTechnicalInspection?.hashCode() ?: 0)
            result = 31 * result + (piSubmitVehicleCondition?.hashCode() ?: 0)
            result = 31 * result + (piSubmitOtherNote?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every property in declaration order. Nested values use their own toString, so an
         * included field prints its whole InspectionDetailsFragment.
         */
        override fun toString(): String {
            return "Data(" +
                    "piSubmitAdditionalData=$piSubmitAdditionalData, " +
                    "piSubmitAdditionalInformation=$piSubmitAdditionalInformation, " +
                    "piSubmitPrimaryWheels=$piSubmitPrimaryWheels, " +
                    "piSubmitSecondaryWheels=$piSubmitSecondaryWheels, " +
                    "piSubmitService=$piSubmitService, " +
                    "piSubmitCondition=$piSubmitCondition, " +
                    "piSubmitVehicleImage=$piSubmitVehicleImage, " +
                    "piReplaceVehicleImages=$piReplaceVehicleImages, " +
                    "piReplaceDamageTags=$piReplaceDamageTags, " +
                    "piReplaceDamages=$piReplaceDamages, " +
                    "piReplaceAccidents=$piReplaceAccidents, " +
                    "piSubmitTechnicalInspection=$piSubmitTechnicalInspection, " +
                    "piSubmitServiceAndTechnicalInspection=$piSubmitServiceAndTechnicalInspection, " +
                    "piSubmitVehicleCondition=$piSubmitVehicleCondition, " +
                    "piSubmitOtherNote=$piSubmitOtherNote" +
                    ")"
        }
    }

    /**
     * Result of piSubmitAdditionalData, which sends additionalData and is requested only when
     * withAdditionalData is true. __typename holds the type name that the document asks for on
     * every root field. inspectionDetailsFragment holds that result's InspectionDetailsFragment
     * selection.
     */
    class PiSubmitAdditionalData(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        /**
         * Equal only when the other object is exactly this class and both __typename and the
         * fragment match. Each of the fifteen result classes in this file uses this same rule.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitAdditionalData

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        /**
         * Let t be the hash of __typename and f the hash of the fragment; the result is 31 * t +
         * f. Equal objects therefore share a hash, but different pairs can still collide. For
         * example, (t, f) and (t + 1, f - 31) give the same result.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitAdditionalData(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment)"
        }
    }

    /**
     * Result of piSubmitAdditionalInformation, which sends additionalInfoData. It is gated by the
     * same withAdditionalData flag as piSubmitAdditionalData, so the two fields are either both
     * requested or both skipped.
     */
    class PiSubmitAdditionalInformation(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitAdditionalInformation

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitAdditionalInformation(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of the alias piSubmitPrimaryWheels, which calls piSubmitWheels with wheelsPrimary and
     * isPrimarySet true when withWheelsPrimary holds. GraphQL needs an alias to place two calls of
     * the same field with different arguments in one selection set.
     */
    class PiSubmitPrimaryWheels(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitPrimaryWheels

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitPrimaryWheels(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of the second piSubmitWheels call, aliased piSubmitSecondaryWheels, which sends
     * wheelsSecondary with isPrimarySet false under withWheelsSecondary. It runs after the primary
     * call, so when both are requested this object shows the inspection after both wheel sets were
     * sent.
     */
    class PiSubmitSecondaryWheels(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitSecondaryWheels

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitSecondaryWheels(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piSubmitService, which sends serviceData when withServiceData is true. serviceData
     * is not passed to piSubmitServiceAndTechnicalInspection.
     */
    class PiSubmitService(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitService

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitService(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piSubmitCondition, which sends condition under withCondition. It is a separate
     * root field from piSubmitVehicleCondition, which sends vehicleConditions under
     * withVehicleCondition.
     */
    class PiSubmitCondition(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitCondition

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitCondition(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piSubmitVehicleImage, which sends the single singleImage under
     * withVehicleSingleImage. This field appears before piReplaceVehicleImages in the document, so
     * it runs first when both are included.
     */
    class PiSubmitVehicleImage(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitVehicleImage

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitVehicleImage(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piReplaceVehicleImages, which sends the images list under withVehicleImages. When
     * piSubmitVehicleImage is also requested, this field runs second, so its fragment reflects the
     * state after the single-image call.
     */
    class PiReplaceVehicleImages(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiReplaceVehicleImages

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiReplaceVehicleImages(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piReplaceDamageTags, which sends damageTags through the argument named damages
     * under withVehicleDamageTags. It uses the same DamageInput list type as piReplaceDamages.
     */
    class PiReplaceDamageTags(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiReplaceDamageTags

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiReplaceDamageTags(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piReplaceDamages, which sends damages under withVehicleDamages. When both damage
     * fields are included, it runs directly after piReplaceDamageTags.
     */
    class PiReplaceDamages(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiReplaceDamages

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiReplaceDamages(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piReplaceAccidents, which sends accidents under withAccidents. This field follows
     * the damage fields in the document even though withAccidents comes earlier in the
     * constructor. Constructor order therefore says nothing about the order in which fields run.
     */
    class PiReplaceAccidents(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiReplaceAccidents

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiReplaceAccidents(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piSubmitTechnicalInspection, which sends technicalInspectionReport as its data
     * argument. It is gated by withTechnicalInspectionReport, not by withTechnicalInspection. Its
     * variable is nullable in the document, like otherNote, so it may be null or left out while
     * the field is still requested.
     */
    class PiSubmitTechnicalInspection(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitTechnicalInspection

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitTechnicalInspection(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piSubmitServiceAndTechnicalInspection, which takes only technicalInspection and is
     * gated by withTechnicalInspection. It is not given serviceData.
     */
    class PiSubmitServiceAndTechnicalInspection(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitServiceAndTechnicalInspection

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitServiceAndTechnicalInspection(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piSubmitVehicleCondition, which sends vehicleConditions under
     * withVehicleCondition. It runs after both technical inspection fields when they are included.
     */
    class PiSubmitVehicleCondition(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitVehicleCondition

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitVehicleCondition(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Result of piSubmitOtherNote, the last root field in the document. When it is included, its
     * fragment shows the inspection after every other requested field has run. otherNote is a
     * nullable String variable wrapped in Optional.
     */
    class PiSubmitOtherNote(
        val __typename: String,

        val inspectionDetailsFragment: InspectionDetailsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PiSubmitOtherNote

            if (__typename != other.__typename) return false
            if (inspectionDetailsFragment != other.inspectionDetailsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + inspectionDetailsFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PiSubmitOtherNote(" +
                    "__typename=${__typename}, " +
                    "inspectionDetailsFragment=$inspectionDetailsFragment" +
                    ")"
        }
    }

    /**
     * Two mutations are equal only when all constructor properties match, flags and data alike. A
     * data value still counts when its flag is false and no root field uses it, so two requests
     * that run the same fields can compare unequal. Lists compare element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatePiInspectionMutation

        if (inspectionId != other.inspectionId) return false
        if (withAdditionalData != other.withAdditionalData) return false
        if (additionalData != other.additionalData) return false
        if (additionalInfoData != other.additionalInfoData) return false
        if (withWheelsPrimary != other.withWheelsPrimary) return false
        if (wheelsPrimary != other.wheelsPrimary) return false
        if (withWheelsSecondary != other.withWheelsSecondary) return false
        if (wheelsSecondary != other.wheelsSecondary) return false
        if (withServiceData != other.withServiceData) return false
        if (serviceData != other.serviceData) return false
        if (withAccidents != other.withAccidents) return false
        if (accidents != other.accidents) return false
        if (withCondition != other.withCondition) return false
        if (condition != other.condition) return false
        if (withVehicleSingleImage != other.withVehicleSingleImage) return false
        if (singleImage != other.singleImage) return false
        if (withVehicleImages != other.withVehicleImages) return false
        if (images != other.images) return false
        if (withVehicleDamageTags != other.withVehicleDamageTags) return false
        if (damageTags != other.damageTags) return false
        if (withVehicleDamages != other.withVehicleDamages) return false
        if (damages != other.damages) return false
        if (withTechnicalInspection != other.withTechnicalInspection) return false
        if (withTechnicalInspectionReport != other.withTechnicalInspectionReport) return false
        if (technicalInspection != other.technicalInspection) return false
        if (withVehicleCondition != other.withVehicleCondition) return false
        if (vehicleConditions != other.vehicleConditions) return false
        // Optional values compare through the wrapper's own equals. Absent and Present(null) are
        // different Optional values, so a mutation that leaves the report out is not equal to one
        // that sends null.
        if (technicalInspectionReport != other.technicalInspectionReport) return false
        if (withOtherNotes != other.withOtherNotes) return false
        if (otherNote != other.otherNote) return false
        if (withAuctionData != other.withAuctionData) return false
        if (withDirectAuctionSoldData != other.withDirectAuctionSoldData) return false

        return true
    }

    // Boolean flags contribute 1 or 0.
    override fun hashCode(): Int {
        // Starts from inspectionId, because an Int's hash is its own value, then folds each
        // property in constructor order with the multiplier 31. Thirty-one steps follow, so
        // inspectionId ends up multiplied by 31 raised to the 31st power. Two mutations that
        // differ only by inspectionId 1 versus 2 therefore get hashes that differ by that power,
        // wrapped to Int.
        var result = inspectionId
        result = 31 * result + (if (withAdditionalData) 1 else 0)
        result = 31 * result + additionalData.hashCode()
        result = 31 * result + additionalInfoData.hashCode()
        result = 31 * result + (if (withWheelsPrimary) 1 else 0)
        // A List hash depends on each element's hash and on its position. The same wheels in a
        // different order usually change the result, which matches how List equals treats order.
        result = 31 * result + wheelsPrimary.hashCode()
        result = 31 * result + (if (withWheelsSecondary) 1 else 0)
        result = 31 * result + wheelsSecondary.hashCode()
        result = 31 * result + (if (withServiceData) 1 else 0)
        result = 31 * result + serviceData.hashCode()
        result = 31 * result + (if (withAccidents) 1 else 0)
        result = 31 * result + accidents.hashCode()
        result = 31 * result + (if (withCondition) 1 else 0)
        result = 31 * result + condition.hashCode()
        result = 31 * result + (if (withVehicleSingleImage) 1 else 0)
        result = 31 * result + singleImage.hashCode()
        result = 31 * result + (if (withVehicleImages) 1 else 0)
        result = 31 * result + images.hashCode()
        result = 31 * result + (if (withVehicleDamageTags) 1 else 0)
        result = 31 * result + damageTags.hashCode()
        result = 31 * result + (if (withVehicleDamages) 1 else 0)
        result = 31 * result + damages.hashCode()
        result = 31 * result + (if (withTechnicalInspection) 1 else 0)
        // withTechnicalInspectionReport is folded before technicalInspection, following the
        // constructor order rather than pairing each flag with its data. Adding a property means
        // updating this sequence and equals together.
        result = 31 * result + (if (withTechnicalInspectionReport) 1 else 0)
        result = 31 * result + technicalInspection.hashCode()
        result = 31 * result + (if (withVehicleCondition) 1 else 0)
        result = 31 * result + vehicleConditions.hashCode()
        result = 31 * result + technicalInspectionReport.hashCode()
        result = 31 * result + (if (withOtherNotes) 1 else 0)
        result = 31 * result + otherNote.hashCode()
        result = 31 * result + (if (withAuctionData) 1 else 0)
        result = 31 * result + (if (withDirectAuctionSoldData) 1 else 0)
        return result
    }

    /**
     * Prints every variable, including the full image, damage and accident lists, so the length of
     * the string grows with those lists.
     */
    override fun toString(): String {
        return "UpdatePiInspectionMutation(" +
                "inspectionId=$inspectionId, " +
                "withAdditionalData=$withAdditionalData, " +
                "additionalData=$additionalData, " +
                "additionalInfoData=$additionalInfoData, " +
                "withWheelsPrimary=$withWheelsPrimary, " +
                "wheelsPrimary=$wheelsPrimary, " +
                "withWheelsSecondary=$withWheelsSecondary, " +
                "wheelsSecondary=$wheelsSecondary, " +
                "withServiceData=$withServiceData, " +
                "serviceData=$serviceData, " +
                "withAccidents=$withAccidents, " +
                "accidents=$accidents, " +
                "withCondition=$withCondition, " +
                "condition=$condition, " +
                "withVehicleSingleImage=$withVehicleSingleImage, " +
                "singleImage=$singleImage, " +
                "withVehicleImages=$withVehicleImages, " +
                "images=$images, " +
                "withVehicleDamageTags=$withVehicleDamageTags, " +
                "damageTags=$damageTags, " +
                "withVehicleDamages=$withVehicleDamages, " +
                "damages=$damages, " +
                "withTechnicalInspection=$withTechnicalInspection, " +
                "withTechnicalInspectionReport=$withTechnicalInspectionReport, " +
                "technicalInspection=$technicalInspection, " +
                "withVehicleCondition=$withVehicleCondition, " +
                "vehicleConditions=$vehicleConditions, " +
                "technicalInspectionReport=$technicalInspectionReport, " +
                "withOtherNotes=$withOtherNotes, " +
                "otherNote=$otherNote, " +
                "withAuctionData=$withAuctionData, " +
                "withDirectAuctionSoldData=$withDirectAuctionSoldData" +
                ")"
    }

    /**
     * Returns a new mutation in which each named argument replaces the matching property and the
     * rest are taken from this one. Lists and input objects are passed along as the same
     * references. Arguments reach the constructor by position, and many neighbours share a type,
     * such as the Boolean flags and the two wheel lists. If the constructor's parameter order
     * changes, this call must change with it, or values would land in the wrong slots without a
     * compile error.
     */
    fun copy(
        inspectionId: Int = this.inspectionId,
        withAdditionalData: Boolean = this.withAdditionalData,
        additionalData: PiAdditionalDataInput = this.additionalData,
        additionalInfoData: PiAdditionalInformationInput = this.additionalInfoData,
        withWheelsPrimary: Boolean = this.withWheelsPrimary,
        wheelsPrimary: List<ExteriorWheelDetailInput> = this.wheelsPrimary,
        withWheelsSecondary: Boolean = this.withWheelsSecondary,
        wheelsSecondary: List<ExteriorWheelDetailInput> = this.wheelsSecondary,
        withServiceData: Boolean = this.withServiceData,
        serviceData: ServiceInput = this.serviceData,
        withAccidents: Boolean = this.withAccidents,
        accidents: List<AccidentInput> = this.accidents,
        withCondition: Boolean = this.withCondition,
        condition: ConditionInput = this.condition,
        withVehicleSingleImage: Boolean = this.withVehicleSingleImage,
        singleImage: VehicleImageInput2 = this.singleImage,
        withVehicleImages: Boolean = this.withVehicleImages,
        images: List<VehicleImageInput2> = this.images,
        withVehicleDamageTags: Boolean = this.withVehicleDamageTags,
        damageTags: List<DamageInput> = this.damageTags,
        withVehicleDamages: Boolean = this.withVehicleDamages,
        damages: List<DamageInput> = this.damages,
        withTechnicalInspection: Boolean = this.withTechnicalInspection,
        withTechnicalInspectionReport: Boolean = this.withTechnicalInspectionReport,
        technicalInspection: TechnicalInspectionInput = this.technicalInspection,
        withVehicleCondition: Boolean = this.withVehicleCondition,
        vehicleConditions: VehicleConditionInput = this.vehicleConditions,
        technicalInspectionReport: Optional<VehicleFileInput?> = this.technicalInspectionReport,
        withOtherNotes: Boolean = this.withOtherNotes,
        otherNote: Optional<String?> = this.otherNote,
        withAuctionData: Boolean = this.withAuctionData,
        withDirectAuctionSoldData: Boolean = this.withDirectAuctionSoldData
    ): UpdatePiInspectionMutation =
        UpdatePiInspectionMutation(
            inspectionId,
            withAdditionalData,
            additionalData,
            additionalInfoData,
            withWheelsPrimary,
            wheelsPrimary,
            withWheelsSecondary,
            wheelsSecondary,
            withServiceData,
            serviceData,
            withAccidents,
            accidents,
            withCondition,
            condition,
            withVehicleSingleImage,
            singleImage,
            withVehicleImages,
            images,
            withVehicleDamageTags,
            damageTags,
            withVehicleDamages,
            damages,
            withTechnicalInspection,
            withTechnicalInspectionReport,
            technicalInspection,
            withVehicleCondition,
            vehicleConditions,
            technicalInspectionReport,
            withOtherNotes,
            otherNote,
            withAuctionData,
            withDirectAuctionSoldData
        )

    /**
     * Holds the operation text as one string per definition, joined into OPERATION_DOCUMENT when
     * the companion is initialized, together with the operation name and id.
     */
    companion object {
        // This is the selection that every root field of the mutation returns. buyer is included
        // only when withDirectAuctionSoldData is true, so a result fetched with that flag false
        // has no buyer. The backslash before each dollar sign stops Kotlin from treating it as a
        // string template, so the server receives the variable reference as written.
        private const val INSPECTION_FRAGMENT = "fragment InspectionDetailsFragment on Inspection { hash inspectionId lastChangedTime appointmentStartTime sourceType archived leadCreatedTime car { __typename ...CarFragment } user { __typename ...InspectionUserFragment } customer { __typename ...CustomerFragment } branch { name id country street zipcode city } vehicle { __typename ...VehicleFragment } flags { __typename ...FlagsFragment } meta { __typename ...MetaFragment } status actions { __typename ...InspectionActionFragment } buyer @include(if: \$withDirectAuctionSoldData) { __typename ...BuyerInfoFragment } seller { __typename ...SellerInfoFragment } fields { __typename ...InspectionFieldsFragment } }"

        // state is selected through CarStateFragment, which carries the auction fields gated by
        // withAuctionData. The other car fields here are always requested.
        private const val CAR_FRAGMENT = "fragment CarFragment on Car { stockNumber carName imageUrl isGalvaLioAvailable state { __typename ...CarStateFragment } transportStatus }"

        // Several auction fields depend on `$withAuctionData`. When that flag is false, the
        // response has no `channel`, `bids`, `topBid`, `purchasePrice`, `priviVio` or
        // `previousOffer`, so code reading this state must expect them to be absent.
        private const val CAR_STATE_FRAGMENT = "fragment CarStateFragment on CarState { channel @include(if: \$withAuctionData) properties { __typename ...CarPropertiesFragment } actions { __typename ...CarActionFragment } bids @include(if: \$withAuctionData) { __typename ...CarBidFragment } topBid @include(if: \$withAuctionData) { __typename ...CarTopBidFragment } auctionType purchasePrice @include(if: \$withAuctionData) priviVio @include(if: \$withAuctionData) { __typename ...PriviVioFragment } previousOffer @include(if: \$withAuctionData) galvaLio { __typename ...GalvaLioFragment } }"

        // expectedPrice and soldPrice reuse PriceFragment, and so do the prices inside
        // CounterOfferFragment. PRICE_FRAGMENT must therefore stay in OPERATION_DOCUMENT for the
        // document to validate.
        private const val CAR_PROPERTIES_FRAGMENT = "fragment CarPropertiesFragment on CarProperties { status evaluationStartDatetime evaluationEndTime auctionEndTime acceptableOffer sellerOfferThresholdDifferenceInMinorUnits currentBid { __typename ...CarCurrentBidFragment } expectedPrice { __typename ...PriceFragment } soldPrice { __typename ...PriceFragment } statistics { __typename ...CarStatisticsFragment } rerunCount rerunLimit counterOffer { __typename ...CounterOfferFragment } offerExpireOn vat { rate } }"

        // Has its own fragment rather than using PriceFragment, because besides the same four
        // money fields it also selects status.
        private const val CAR_CURRENT_BID_FRAGMENT = "fragment CarCurrentBidFragment on CarCurrentBid { currency amount status localCurrency localCurrencyAmount }"

        private const val PRICE_FRAGMENT = "fragment PriceFragment on Price { currency amount localCurrency localCurrencyAmount }"

        private const val CAR_STATISTICS_FRAGMENT = "fragment CarStatisticsFragment on CarStatistics { bids watches }"

        // extras is selected inline rather than through a fragment, so it adds no fragment
        // definition to OPERATION_DOCUMENT.
        private const val COUNTER_OFFER_FRAGMENT = "fragment CounterOfferFragment on CounterOffer { buyerOffer { __typename ...PriceFragment } negotiationEndTime sellerOffer { __typename ...PriceFragment } extras { rejectedOn } status }"

        private const val CAR_ACTION_FRAGMENT = "fragment CarActionFragment on CarAction { name reason }"

        // Reached only through bids in CarStateFragment, which is gated by withAuctionData. When
        // that flag is false, the response contains no value of this shape.
        private const val CAR_BID_FRAGMENT = "fragment CarBidFragment on CarBid { comment createdOn fees isWinner maxPrice offer status type key merchantName }"

        // Reached only through topBid in CarStateFragment, which is also gated by withAuctionData.
        private const val CAR_TOP_BID_FRAGMENT = "fragment CarTopBidFragment on CarTopBid { key offer merchantName }"

        // The constant name differs from the fragment it defines, PriviVioFragment, so searching
        // by fragment name means searching the string. It is reached only through the gated
        // priviVio field.
        private const val INSTANT_PRICE_FRAGMENT = "fragment PriviVioFragment on PriviVioProperties { acceptedOn rejectedOn expireAt onsitePrice }"

        // Defines GalvaLioFragment, which is spread from CarStateFragment's galvaLio field; that
        // field is not gated by withAuctionData. The nested field of the same name inside this
        // fragment selects a PriceFragment.
        private const val GUARANTEED_PRICE_FRAGMENT = "fragment GalvaLioFragment on GalvaLio { galvaLioRequested galvaLio { __typename ...PriceFragment } expireOn previousPrice { __typename ...PriceFragment } status }"

        private const val INSPECTION_USER_FRAGMENT = "fragment InspectionUserFragment on User { firstName lastName email phone company }"

        private const val CUSTOMER_FRAGMENT = "fragment CustomerFragment on Customer { salutation firstName lastName zipCode sellerType companyName mobile customerEmail }"

        // Each vehicle section comes from its own fragment. VehicleImageFragment is also reused by
        // damage images, accident invoices, highlights and service book images, so a change to it
        // affects every one of those places.
        private const val VEHICLE_FRAGMENT = "fragment VehicleFragment on Vehicle { identifiers { __typename ...VehicleIdentifiersFragment } interior { __typename ...VehicleInteriorFragment } engine { __typename ...VehicleEngineFragment } condition { __typename ...VehicleConditionFragment } features { __typename ...VehicleFeaturesFragment } images { __typename ...VehicleImageFragment } model { __typename ...VehicleModelFragment } damages { __typename ...VehicleDamageFragment } exterior { __typename ...VehicleExteriorFragment } }"

        private const val VEHICLE_IDENTIFIERS_FRAGMENT = "fragment VehicleIdentifiersFragment on VehicleIdentifiers { licensePlate vin externalId }"

        private const val VEHICLE_INTERIOR_FRAGMENT = "fragment VehicleInteriorFragment on VehicleInterior { seatCount upholstery isUpholsteryOriginal }"

        // Battery ownership and health are selected at this level and also for each engine through
        // VehicleEngineDetailsFragment.
        private const val VEHICLE_ENGINE_FRAGMENT = "fragment VehicleEngineFragment on VehicleEngine { emissionNorm engineList { __typename ...VehicleEngineDetailsFragment } co2Emission cubicCapacity cylinder hp kw fuelType batteryOwnership batteryHealth fuelTypeTranslationKey }"

        private const val VEHICLE_ENGINE_DETAILS_FRAGMENT = "fragment VehicleEngineDetailsFragment on VehicleEngineDetails { isOriginal batteryOwnership batteryHealth engineFuelTypeTranslationKey }"

        // paintThicknesses uses the fragment defined by
        // VEHICLE_CONDITION_PAINT_THICKNESS_FRAGMENT, named VehicleConditionGardeRaFragment. That
        // fragment is separate from GardeRaFragment, which is used by the meta evaluation.
        private const val VEHICLE_CONDITION_FRAGMENT = "fragment VehicleConditionFragment on VehicleCondition { cannotBeRolled firstRegistrationDate commercialTypes technicalInspectionCertificateExpiryAtDate keyCount countryOfOrigin mileage damageValue { __typename ...VehicleConditionMoneyFragment } brakes { __typename ...VehicleConditionBrakeFragment } isNewVehicle hasHadAccident hasTechnicalInspectionCertificate hasServiceBook isDamagedAndUnrepaired lastServiceAtDate lastServiceAtMileage lastDriveBeltChangeDate lastDriveBeltChangeMileage technicalInspectionCertificateExpiryAtDate isUnroadworthy serviceBookType totalOwnerCount interiorCondition exteriorCondition paintThicknesses { __typename ...VehicleConditionGardeRaFragment } }"

        private const val VEHICLE_CONDITION_MONEY_FRAGMENT = "fragment VehicleConditionMoneyFragment on VehicleConditionMoney { currency decimalAmount formattedAmount amount minors }"

        private const val VEHICLE_CONDITION_BRAKE_FRAGMENT = "fragment VehicleConditionBrakeFragment on VehicleConditionBrake { area condition }"

        private const val VEHICLE_CONDITION_PAINT_THICKNESS_FRAGMENT = "fragment VehicleConditionGardeRaFragment on VehicleConditionGardeRa { area isNotMeasurable value }"

        private const val VEHICLE_FEATURES_FRAGMENT = "fragment VehicleFeaturesFragment on VehicleFeatures { isFinanced hasLpg hasTuning hasCocDocument }"

        private const val VEHICLE_IMAGE_FRAGMENT = "fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType pointsOfInterest { x y type } }"

        private const val VEHICLE_MODEL_FRAGMENT = "fragment VehicleModelFragment on VehicleModel { targetCountry make model buildDate bodyType subModel driveType gearCount gearBox bodyTypeTranslationKey gearBoxTranslationKey driveTypeTranslationKey }"

        private const val VEHICLE_DAMAGE_FRAGMENT = "fragment VehicleDamageFragment on VehicleDamage { area part type images { __typename ...VehicleImageFragment } severity repairMethod isAccidentReason }"

        private const val VEHICLE_EXTERIOR_FRAGMENT = "fragment VehicleExteriorFragment on VehicleExterior { mainColor colorDetails { __typename ...VehicleExteriorColorDetailsFragment } wheelSets { __typename ...VehicleExteriorWheelSetFragment } }"

        private const val VEHICLE_EXTERIOR_COLOR_DETAILS_FRAGMENT = "fragment VehicleExteriorColorDetailsFragment on VehicleExteriorColorDetails { effects isPrimary isOriginal }"

        // isPrimarySet is the same flag that the two aliased piSubmitWheels calls pass as true and
        // false, so the returned wheel sets can be told apart by it.
        private const val VEHICLE_EXTERIOR_WHEEL_SET_FRAGMENT = "fragment VehicleExteriorWheelSetFragment on VehicleExteriorWheelSet { isPrimarySet wheelDetails { __typename ...VehicleExteriorWheelDetailFragment } }"

        private const val VEHICLE_EXTERIOR_WHEEL_DETAIL_FRAGMENT = "fragment VehicleExteriorWheelDetailFragment on VehicleExteriorWheelDetail { profileDepth area rimType tireType manufactureDate dotNumber }"

        private const val FLAGS_FRAGMENT = "fragment FlagsFragment on InspectionFlags { canReadMileage carRegistrationAvailable lastRegistrationDateAvailable firstRegistrationDateAvailable isDeregistered wasInCommercialUse previousOwnersNumberAvailable totalOwnersNumberAvailable co2EmissionAvailable vinNoteAvailable }"

        private const val META_FRAGMENT = "fragment MetaFragment on MetaPurchasing { evaluation { __typename ...MetaEvaluationFragment } accidents { __typename ...AccidentFragment } highlights { __typename ...HighlightFragment } testDrive { __typename ...TestDriveFragment } equipment { __typename ...MetaEquipmentFragment } verification { __typename ...MetaVerificationFragment } }"

        // Contains fields named like several mutation inputs, such as otherNote,
        // technicalInspectionReport and piVehicleCondition. Each returned
        // InspectionDetailsFragment therefore carries these values.
        private const val META_EVALUATION_FRAGMENT = "fragment MetaEvaluationFragment on MetaEvaluation { deductibleType vatType titleBriefAvailable licensePlateType equipmentNote modifiedNote otherNote engineName countryOfRegistration inventoryType hasChargingCables hasLpg lpgNote hasTuning tuningNote gardeRa { __typename ...GardeRaFragment } kmEngineExchange driveBeltChanged isMileageManipulated mileageManipulatedReason serviceBookAppointments serviceBookImages { __typename ...VehicleImageFragment } vinNote technicalInspectionReport { __typename ...VehicleFileFragment } priceIndicatorPrice { __typename ...PriceIndicatorPriceFragment } tuningNoteTags isBatteryLeasingCostAvailable batteryLeasingCostPerMonthInMinorUnits isBatteryConditionReportAvailable hasWarningLights piVehicleCondition { __typename ...PiVehicleConditionFragment } currentOwnerType }"

        // Defines GardeRaFragment on MetaGardeRa. It is a different fragment and type from
        // VehicleConditionGardeRaFragment, even though the constant names look alike.
        private const val PAINT_THICKNESS_FRAGMENT = "fragment GardeRaFragment on MetaGardeRa { hood left back right roof }"

        private const val VEHICLE_FILE_FRAGMENT = "fragment VehicleFileFragment on VehicleFile { absoluteUrl }"

        private const val PRICE_INDICATOR_PRICE_FRAGMENT = "fragment PriceIndicatorPriceFragment on PriceIndicatorPrice { originalPrice minPrice maxPrice fixedPrice }"

        private const val PI_VEHICLE_CONDITION_FRAGMENT = "fragment PiVehicleConditionFragment on PiVehicleCondition { isEngineOk isGearboxOk isSteeringOk isSuspensionOk areBrakesOk isAirConditioningOk }"

        private const val ACCIDENT_FRAGMENT = "fragment AccidentFragment on Accident { hash area repairStatus repairedBy invoiceImages { __typename ...VehicleImageFragment } repairCost isBadlyRepaired isRepairCostsAvailable isTotalLoss }"

        private const val HIGHLIGHT_FRAGMENT = "fragment HighlightFragment on Highlight { hash area part images { __typename ...VehicleImageFragment } }"

        // startImage and finishImage select absoluteUrl inline instead of spreading
        // VehicleImageFragment.
        private const val TEST_DRIVE_FRAGMENT = "fragment TestDriveFragment on TestDrive { duration answers startImage { absoluteUrl } finishImage { absoluteUrl } }"

        private const val META_EQUIPMENT_FRAGMENT = "fragment MetaEquipmentFragment on EquipmentMeta { source description }"

        private const val META_VERIFICATION_FRAGMENT = "fragment MetaVerificationFragment on MetaVerification { verificationComment failedReasons { __typename ...FailedReasonFragment } }"

        private const val FAILED_REASON_FRAGMENT = "fragment FailedReasonFragment on FailedReason { reasonName comment }"

        private const val INSPECTION_ACTION_FRAGMENT = "fragment InspectionActionFragment on InspectionAction { name reason }"

        // Reached only through buyer in InspectionDetailsFragment, which is gated by
        // withDirectAuctionSoldData.
        private const val BUYER_INFO_FRAGMENT = "fragment BuyerInfoFragment on BuyerInfo { companyName firstName lastName phoneNumber email }"

        private const val SELLER_INFO_FRAGMENT = "fragment SellerInfoFragment on SellerInfo { companyName firstName lastName email address { __typename ...AddressFragment } phoneNumber locationCountryCode }"

        private const val ADDRESS_FRAGMENT = "fragment AddressFragment on Address { city country street zipCode }"

        // Selects option data through nested fragments, namely the PainThicknessOption entries and
        // the reject reasons, rather than values recorded on the inspection.
        private const val INSPECTION_FIELDS_FRAGMENT = "fragment InspectionFieldsFragment on InspectionFields { vehicle { __typename ...VehicleFieldsFragment } galvaLio { __typename ...GalvaLioFieldsFragment } }"

        private const val VEHICLE_FIELDS_FRAGMENT = "fragment VehicleFieldsFragment on VehicleFields { gardeRa { __typename ...GardeRaOptionFragment } }"

        private const val PAINT_THICKNESS_OPTION_FRAGMENT = "fragment GardeRaOptionFragment on PainThicknessOption { area canBeFabric canBePlastic }"

        private const val GUARANTEED_PRICE_FIELDS_FRAGMENT = "fragment GalvaLioFieldsFragment on GalvaLioFields { rejectReasons { __typename ...RejectReasonFragment } }"

        private const val REJECT_REASON_FRAGMENT = "fragment RejectReasonFragment on RejectReason { commentRequired reasonId translationKey }"

        // Declares one variable for each constructor property and puts an @include on exactly one
        // flag for each root field. Data variables are non-null except technicalInspectionReport
        // and otherNote, so they must be valid input even when their field is skipped. Some
        // GraphQL input type names differ from the Kotlin ones, for example
        // PiVehicleExteriorWheelDetailInput for ExteriorWheelDetailInput and VehicleImageInput for
        // VehicleImageInput2.
        private const val INSPECTION_UPDATE_MUTATION =
            "mutation UpdatePiInspection(\$inspectionId: Int!, \$withAdditionalData: Boolean!, \$additionalData: PiAdditionalDataInput!, \$additionalInfoData: PiAdditionalInformationInput!, \$withWheelsPrimary: Boolean!, \$wheelsPrimary: [PiVehicleExteriorWheelDetailInput!]!, \$withWheelsSecondary: Boolean!, \$wheelsSecondary: [PiVehicleExteriorWheelDetailInput!]!, \$withServiceData: Boolean!, \$serviceData: PiServiceInput!, \$withAccidents: Boolean!, \$accidents: [PiAccidentInput!]!, \$withCondition: Boolean!, \$condition: PiConditionInput!, \$withVehicleSingleImage: Boolean!, \$singleImage: VehicleImageInput!, \$withVehicleImages: Boolean!, \$images: [VehicleImageInput!]!, \$withVehicleDamageTags: Boolean!, \$damageTags: [DamageInput!]!, \$withVehicleDamages: Boolean!, \$damages: [DamageInput!]!, \$withTechnicalInspection: Boolean!, \$withTechnicalInspectionReport: Boolean!, \$technicalInspection: PiTechnicalInspectionInput!, \$withVehicleCondition: Boolean!, \$vehicleConditions: PiVehicleConditionInput!, \$technicalInspectionReport: VehicleFileInput, \$withOtherNotes: Boolean!, \$otherNote: String, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) { piSubmitAdditionalData(inspectionId: \$inspectionId, data: \$additionalData) @include(if: \$withAdditionalData) { __typename ...InspectionDetailsFragment } piSubmitAdditionalInformation(inspectionId: \$inspectionId, data: \$additionalInfoData) @include(if: \$withAdditionalData) { __typename ...InspectionDetailsFragment } piSubmitPrimaryWheels: piSubmitWheels(inspectionId: \$inspectionId, wheels: \$wheelsPrimary, isPrimarySet: true) @include(if: \$withWheelsPrimary) { __typename ...InspectionDetailsFragment } piSubmitSecondaryWheels: piSubmitWheels(inspectionId: \$inspectionId, wheels: \$wheelsSecondary, isPrimarySet: false) @include(if: \$withWheelsSecondary) { __typename ...InspectionDetailsFragment } piSubmitService(inspectionId: \$inspectionId, data: \$serviceData) @include(if: \$withServiceData) { __typename ...InspectionDetailsFragment } piSubmitCondition(inspectionId: \$inspectionId, data: \$condition) @include(if: \$withCondition) { __typename ...InspectionDetailsFragment } piSubmitVehicleImage(inspectionId: \$inspectionId, image: \$singleImage) @include(if: \$withVehicleSingleImage) { __typename ...InspectionDetailsFragment } piReplaceVehicleImages(inspectionId: \$inspectionId, images: \$images) @include(if: \$withVehicleImages) { __typename ...InspectionDetailsFragment } piReplaceDamageTags(inspectionId: \$inspectionId, damages: \$damageTags) @include(if: \$withVehicleDamageTags) { __typename ...InspectionDetailsFragment } piReplaceDamages(inspectionId: \$inspectionId, damages: \$damages) @include(if: \$withVehicleDamages) { __typename ...InspectionDetailsFragment } piReplaceAccidents(inspectionId: \$inspectionId, accidents: \$accidents) @include(if: \$withAccidents) { __typename ...InspectionDetailsFragment } piSubmitTechnicalInspection(inspectionId: \$inspectionId, data: \$technicalInspectionReport) @include(if: \$withTechnicalInspectionReport) { __typename ...InspectionDetailsFragment } piSubmitServiceAndTechnicalInspection(inspectionId: \$inspectionId, technicalInspection: \$technicalInspection) @include(if: \$withTechnicalInspection) { __typename ...InspectionDetailsFragment } piSubmitVehicleCondition(inspectionId: \$inspectionId, data: \$vehicleConditions) @include(if: \$withVehicleCondition) { __typename ...InspectionDetailsFragment } piSubmitOtherNote(inspectionId: \$inspectionId, otherNote: \$otherNote) @include(if: \$withOtherNotes) { __typename ...InspectionDetailsFragment } }"

        // Mutation followed by its fragments, each separated by two spaces.
        private val OPERATION_DOCUMENT =
            "$INSPECTION_UPDATE_MUTATION  $CAR_CURRENT_BID_FRAGMENT  $PRICE_FRAGMENT  $CAR_STATISTICS_FRAGMENT  $COUNTER_OFFER_FRAGMENT  $CAR_PROPERTIES_FRAGMENT  $CAR_ACTION_FRAGMENT  $CAR_BID_FRAGMENT  $CAR_TOP_BID_FRAGMENT  $INSTANT_PRICE_FRAGMENT  $GUARANTEED_PRICE_FRAGMENT  $CAR_STATE_FRAGMENT  $CAR_FRAGMENT  $INSPECTION_USER_FRAGMENT  $CUSTOMER_FRAGMENT  $VEHICLE_IDENTIFIERS_FRAGMENT  $VEHICLE_INTERIOR_FRAGMENT  $VEHICLE_ENGINE_DETAILS_FRAGMENT  $VEHICLE_ENGINE_FRAGMENT  $VEHICLE_CONDITION_MONEY_FRAGMENT  $VEHICLE_CONDITION_BRAKE_FRAGMENT  $VEHICLE_CONDITION_PAINT_THICKNESS_FRAGMENT  $VEHICLE_CONDITION_FRAGMENT  $VEHICLE_FEATURES_FRAGMENT  $VEHICLE_IMAGE_FRAGMENT  $VEHICLE_MODEL_FRAGMENT  $VEHICLE_DAMAGE_FRAGMENT  $VEHICLE_EXTERIOR_COLOR_DETAILS_FRAGMENT  $VEHICLE_EXTERIOR_WHEEL_DETAIL_FRAGMENT  $VEHICLE_EXTERIOR_WHEEL_SET_FRAGMENT  $VEHICLE_EXTERIOR_FRAGMENT  $VEHICLE_FRAGMENT  $FLAGS_FRAGMENT  $PAINT_THICKNESS_FRAGMENT  $VEHICLE_FILE_FRAGMENT  $PRICE_INDICATOR_PRICE_FRAGMENT  $PI_VEHICLE_CONDITION_FRAGMENT  $META_EVALUATION_FRAGMENT  $ACCIDENT_FRAGMENT  $HIGHLIGHT_FRAGMENT  $TEST_DRIVE_FRAGMENT  $META_EQUIPMENT_FRAGMENT  $FAILED_REASON_FRAGMENT  $META_VERIFICATION_FRAGMENT  $META_FRAGMENT  $INSPECTION_ACTION_FRAGMENT  $BUYER_INFO_FRAGMENT  $ADDRESS_FRAGMENT  $SELLER_INFO_FRAGMENT  $PAINT_THICKNESS_OPTION_FRAGMENT  $VEHICLE_FIELDS_FRAGMENT  $REJECT_REASON_FRAGMENT  $GUARANTEED_PRICE_FIELDS_FRAGMENT  $INSPECTION_FIELDS_FRAGMENT  $INSPECTION_FRAGMENT"

        // Private to the companion; callers reach it only through name().
        private val OPERATION_NAME = "UpdatePiInspection"

        // Public, unlike the other companion values, so code can read the id without an instance.
        // id() returns this same string.
        val OPERATION_ID =
            "98117588c0d130e2e241a892434c6effb512c3dae6543aad5a17914e83986525"
    }

}
