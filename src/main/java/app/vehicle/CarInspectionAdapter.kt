/*
 * Converts an inspection-details object between JSON and InspectionDetailsFragment, with one field
 * for each entry of RESPONSE_NAMES. fromJson collects each field into a nullable local as its name
 * appears. Once the loop ends, it builds the fragment and asserts the required fields with !!.
 * Scalars go through the library's String, Int and nullable Boolean adapters or the custom
 * DATE_TIME adapter, the two enums are matched on their raw string, and each nested object goes to
 * its own adapter. toJson writes the same 19 names in list order, and neither method opens or
 * closes the surrounding JSON object, so the reader or writer must already be inside it.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import app.vehicle.InspectionDetailsFragment.Action
import app.vehicle.InspectionDetailsFragment.Branch
import app.vehicle.InspectionDetailsFragment.Buyer
import app.vehicle.InspectionDetailsFragment.Car
import app.vehicle.InspectionDetailsFragment.Customer
import app.vehicle.InspectionDetailsFragment.Fields
import app.vehicle.InspectionDetailsFragment.Flags
import app.vehicle.InspectionDetailsFragment.Meta
import app.vehicle.InspectionDetailsFragment.Seller
import app.vehicle.InspectionDetailsFragment.User
import app.vehicle.InspectionDetailsFragment.Vehicle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.DateTimeTypes
import vehicle.InspectionSourceType2
import vehicle.InspectionStatus

/**
 * An adapter for [InspectionDetailsFragment] objects.
 */
object CarInspectionAdapter : Adapter<InspectionDetailsFragment> {

    /**
     * A list of field names for this fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "hash",
        "inspectionId",
        "lastChangedTime",
        "appointmentStartTime",
        "sourceType",
        "archived",
        "leadCreatedTime",
        "car",
        "user",
        "customer",
        "branch",
        "vehicle",
        "flags",
        "meta",
        "status",
        "actions",
        "buyer",
        "seller",
        "fields"
    )


    /**
     * Reads a [InspectionDetailsFragment] from the given [reader].
     *
     * @param reader an instance of [JsonReader] to read from
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @return a [InspectionDetailsFragment] object
     */
    @kotlin.Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment {
      // Every field starts as null so that a name missing from the response can be detected when
      // the result is built; a name that appears twice simply overwrites the earlier value.
      var hash: String? = null
      var inspectionId: Int? = null
      var lastChangedTime: String? = null
      var appointmentStartTime: String? = null
      var sourceType: InspectionSourceType2? = null
      var archived: Boolean? = null
      var leadCreatedTime: String? = null
      var car: Car? = null
      var user: User? = null
      var customer: Customer? = null
      var branch: Branch? = null
      var vehicle: Vehicle? = null
      var flags: Flags? = null
      var meta: Meta? = null
      var status: InspectionStatus? = null
      var actions: List<Action>? = null
      var buyer: Buyer? = null
      var seller: Seller? = null
      var fields: Fields? = null
      while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES, so the branch
        // numbers below must stay in step with that list's order; any result outside 0 to 18 ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
          // hash and inspectionId use non-null adapters, so a JSON null in either of them fails
          // the read.
          1 -> inspectionId = IntAdapter.fromJson(reader, customScalarAdapters)
          // lastChangedTime is wrapped in IntAdapter and may be null. appointmentStartTime and
          // leadCreatedTime use the DATE_TIME adapter unwrapped, so a null there is not accepted.
          2 -> lastChangedTime = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(reader, customScalarAdapters)
          3 -> appointmentStartTime = customScalarAdapters
              .responseAdapterFor<String>(DateTimeTypes.DATE_TIME)
              .fromJson(reader, customScalarAdapters)
          4 -> {
            // A JSON null here makes the !! fail, but a raw string that matches no
            // InspectionSourceType2 constant is not an error: it becomes UNKNOWN__, so the
            // fragment can still be built when the response holds a value this enum lacks.
            val rawValue = reader.nextString()!!
            sourceType = InspectionSourceType2.values().firstOrNull { it.rawValue == rawValue }
                ?: InspectionSourceType2.UNKNOWN__
          }
          // Besides lastChangedTime, archived is the only scalar read with a nullable adapter, and
          // it may stay null in the result.
          5 -> archived = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> leadCreatedTime = customScalarAdapters
              .responseAdapterFor<String>(DateTimeTypes.DATE_TIME)
              .fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object through a buffer, which lets a nested adapter rewind
          // and read the same object again, as AddressWrapperAdapter does with its __typename.
          7 -> car = ProductFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
          8 -> user = EffectTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
          9 -> customer = SellerFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // branch is the only field read with obj() without buffering and without nullable(), so
          // its adapter reads the object in one pass and a JSON null is not accepted.
          10 -> branch = AddressAdapter.obj().fromJson(reader, customScalarAdapters)
          // vehicle, flags, meta, buyer, seller and fields are wrapped in nullable(), so a JSON
          // null leaves them null and they are passed on without !!.
          11 -> vehicle = TypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> flags = AsStatusAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> meta = FragmentWrapperAdapterA.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> {
            val rawValue = reader.nextString()!!
            status = InspectionStatus.values().firstOrNull { it.rawValue == rawValue }
                ?: InspectionStatus.UNKNOWN__
          }
          // actions is read as a list of Action through StringAdapter. It is not wrapped in IntAdapter, so null
          // is not accepted.
          15 -> actions = TypedVehicleAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          16 -> buyer = TypedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          17 -> seller = FragmentWrapperAdapterF.obj(true).nullable().fromJson(reader, customScalarAdapters)
          18 -> fields = AsShippingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! here throws a NullPointerException when its required field never appeared, for
      // example a response with no hash key; the eight nullable fields are passed through as read,
      // null if absent.
      return InspectionDetailsFragment(
        hash = hash!!,
        inspectionId = inspectionId!!,
        lastChangedTime = lastChangedTime,
        appointmentStartTime = appointmentStartTime!!,
        sourceType = sourceType!!,
        archived = archived,
        leadCreatedTime = leadCreatedTime!!,
        car = car!!,
        user = user!!,
        customer = customer!!,
        branch = branch!!,
        vehicle = vehicle,
        flags = flags,
        meta = meta,
        status = status!!,
        actions = actions!!,
        buyer = buyer,
        seller = seller,
        fields = fields
      )
    }

    /**
     * Writes the given [value] to the given [writer].
     *
     * @param writer the [JsonWriter] to write to
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @param value a [InspectionDetailsFragment] object
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment) {
      // Writes all 19 names in RESPONSE_NAMES order, including the nullable ones, whose values
      // come out as JSON null when absent.
      writer.name("hash")
      StringAdapter.toJson(writer, customScalarAdapters, value.hash)

      writer.name("inspectionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)

      writer.name("lastChangedTime")
      customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer, customScalarAdapters, value.lastChangedTime)

      writer.name("appointmentStartTime")
      customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).toJson(writer, customScalarAdapters, value.appointmentStartTime)

      writer.name("sourceType")
      // Enums are written as their rawValue, so a value read as UNKNOWN__ is written as that
      // constant's raw value and the original unmatched string is lost.
      writer.value(value.sourceType.rawValue)

      writer.name("archived")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.archived)

      writer.name("leadCreatedTime")
      customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).toJson(writer, customScalarAdapters, value.leadCreatedTime)

      writer.name("car")
      ProductFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.car)

      writer.name("user")
      EffectTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.user)

      writer.name("customer")
      SellerFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.customer)

      writer.name("branch")
      // branch is written through the same unbuffered, non-null adapter that reads it.
      AddressAdapter.obj().toJson(writer, customScalarAdapters, value.branch)

      writer.name("vehicle")
      TypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.vehicle)

      writer.name("flags")
      AsStatusAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.flags)

      writer.name("meta")
      FragmentWrapperAdapterA.obj(true).nullable().toJson(writer, customScalarAdapters, value.meta)

      writer.name("status")
      writer.value(value.status.rawValue)

      writer.name("actions")
      // actions goes through list() with no nullable(), matching the read side, so the list itself
      // is never null, though it may be empty.
      TypedVehicleAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.actions)

      writer.name("buyer")
      TypedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyer)

      writer.name("seller")
      FragmentWrapperAdapterF.obj(true).nullable().toJson(writer, customScalarAdapters, value.seller)

      writer.name("fields")
      // fields is the last name in RESPONSE_NAMES, and the caller remains responsible for ending
      // the object after it.
      AsShippingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fields)
    }
  }
