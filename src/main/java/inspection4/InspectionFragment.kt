/*
 * Holds one inspection record as immutable data classes, the type that the adapters build and
 * write. Plain nested classes hold scalar fields directly. Image, Car, User, Meta and Action
 * instead pair a required __typename with a fragment object, which adapters such as CarAdapter
 * fill by reading the same JSON object a second time.
 */
package inspection4

/**
 * Non-null properties such as customer, car, branch, user and actions must be supplied on
 * construction, although actions may still be an empty list.
 */
data class InspectionFragment(
    val inspectionId: Int,
    val leadCreatedTime: String,
    val appointmentStartTime: String,
    val checkInTime: String?,
    val status: app.domain.codes.InspectionStatus,
    val sourceType: app.domain.codes.InspectionSourceType2,
    val archived: Boolean?,
    val lastChangedTime: String?,
    val vehicle: Vehicle?,
    val customer: Customer,
    val car: Car,
    val branch: Branch,
    val user: User,
    val meta: Meta?,
    val actions: List<Action>
) {
    data class Vehicle(
        val model: Model?,
        val images: List<Image>?,
        val identifiers: Identifiers?
    )

    data class Model(
        val make: String?,
        val model: String?,
        val subModel: String?,
        val line: String?,
        val buildDate: Any?
    )

    data class Image(
        val __typename: String,
        val vehicleImageFragment: VehicleImageFragment
    )

    data class Identifiers(
        val licensePlate: String?,
        val vin: String?,
        val externalId: String?
    )

    data class Customer(
        val firstName: String?,
        val lastName: String?,
        val sellerType: app.domain.codes.CustomerSellerType?,
        val companyName: String?,
        val zipCode: String?,
        val salutation: app.domain.codes.CustomerSalutation?,
        val mobile: String?,
        val customerEmail: String?
    )

    data class Car(
        val __typename: String,
        val carFragment: CarFragment
    )

    /**
     * Both fields are non-null, which is why BranchAdapter rejects a response missing either one.
     */
    data class Branch(
        val name: String,
        val id: Int
    )

    data class User(
        val __typename: String,
        val inspectionUserFragment: InspectionUserFragment
    )

    data class Meta(
        val __typename: String,
        val listMetaFragment: ListMetaFragment
    )

    data class Action(
        val __typename: String,
        val inspectionActionFragment: InspectionAction
    )
}
