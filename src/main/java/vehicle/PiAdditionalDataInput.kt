package vehicle

import schema.Optional2

/**
 * Optional2.Absent is the default for every optional field, which keeps a field that was never set
 * apart from one explicitly set to null. firstRegistrationDate, mileage and vatType have no
 * default and must always be given.
 */
data class PiAdditionalDataInput(
  val licensePlate: Optional2<String?> = Optional2.Absent,
  val externalId: Optional2<String?> = Optional2.Absent,
  val firstRegistrationDate: String,
  val mileage: Int,
  val seatCount: Optional2<Int?> = Optional2.Absent,
  val totalOwnerCount: Optional2<Int?> = Optional2.Absent,
  val vatType: VatType2,
  val otherNote: Optional2<String?> = Optional2.Absent,
  val submittedBy: Optional2<String?> = Optional2.Absent
)
