package app.vehicle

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
import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.DateTimeTypes
import vehicle.InspectionSourceType2
import vehicle.InspectionStatus

/**
 * An adapter for [InspectionDetailsFragment] objects.
 */
object CarInspectionAdapter : b_2<InspectionDetailsFragment> {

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

    // The adapter interface methods delegate to the reading and writing functions below.
    override fun a(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment =
      fromJson(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment) {
      toJson(writer, customScalarAdapters, value)
    }

    /**
     * Reads a [InspectionDetailsFragment] from the given [reader].
     *
     * @param reader an instance of [g_2] to read from
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @return a [InspectionDetailsFragment] object
     */
    @kotlin.Suppress("NAME_SHADOWING")
    fun fromJson(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment {
      // Every field starts as null so that the constructor call at the end can tell which ones
      // were never read.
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
      // Fields may arrive in any order. K0 maps each name to its index in RESPONSE_NAMES, so that
      // list's order must match the cases below. Any index outside 0..18 ends the loop.
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> hash = d_2.a.a(reader, customScalarAdapters)
          1 -> inspectionId = d_2.b.a(reader, customScalarAdapters)
          // lastChangedTime is wrapped in d_2.b and may be null. appointmentStartTime and
          // leadCreatedTime use the DATE_TIME adapter unwrapped, so a null there is not accepted.
          2 -> lastChangedTime = d_2.b(customScalarAdapters.e<String>(DateTimeTypes.DATE_TIME)).a(reader, customScalarAdapters)
          3 -> appointmentStartTime = customScalarAdapters
              .e<String>(DateTimeTypes.DATE_TIME)
              .a(reader, customScalarAdapters)
          4 -> {
            val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // An unrecognised raw value becomes UNKNOWN__ rather than failing. A newly added
            // server value therefore still parses.
            sourceType = InspectionSourceType2.values().firstOrNull { it.rawValue == rawValue }
                ?: InspectionSourceType2.UNKNOWN__
          }
          5 -> archived = d_2.k.a(reader, customScalarAdapters)
          6 -> leadCreatedTime = customScalarAdapters
              .e<String>(DateTimeTypes.DATE_TIME)
              .a(reader, customScalarAdapters)
          // Each object field goes through its own adapter via d_2.c. The boolean is passed as
          // true for every such adapter except AddressAdapter.
          7 -> car = d_2.c(ProductFragmentAdapter, true).a(reader, customScalarAdapters)
          8 -> user = d_2.c(EffectTypenameAdapter, true).a(reader, customScalarAdapters)
          9 -> customer = d_2.c(SellerFragmentAdapter, true).a(reader, customScalarAdapters)
          // branch uses false where every other object adapter here uses true. Keep this flag
          // identical in toJson.
          10 -> branch = d_2.c(AddressAdapter, false).a(reader, customScalarAdapters)
          11 -> vehicle = d_2.b(d_2.c(CarAdapter, true)).a(reader, customScalarAdapters)
          12 -> flags = d_2.b(d_2.c(AsStatusAdapter, true)).a(reader, customScalarAdapters)
          13 -> meta = d_2.b(d_2.c(MetaFragmentAdapter, true)).a(reader, customScalarAdapters)
          14 -> {
            val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // An unrecognised status also falls back to UNKNOWN__, the same way sourceType does.
            status = InspectionStatus.values().firstOrNull { it.rawValue == rawValue }
                ?: InspectionStatus.UNKNOWN__
          }
          // actions is read as a list of Action through d_2.a. It is not wrapped in d_2.b, so null
          // is not accepted.
          15 -> actions = d_2.a(d_2.c(ActionAdapter, true)).a(reader, customScalarAdapters)
          16 -> buyer = d_2.b(d_2.c(BuyerAdapter, true)).a(reader, customScalarAdapters)
          17 -> seller = d_2.b(d_2.c(SellerAdapter, true)).a(reader, customScalarAdapters)
          18 -> fields = d_2.b(d_2.c(AsShippingAdapter, true)).a(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field asserted with !! must have been present in the response, or this line throws
      // NullPointerException. Only lastChangedTime, archived, vehicle, flags, meta, buyer, seller
      // and fields may be missing.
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
     * @param writer the [h_2] to write to
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @param value a [InspectionDetailsFragment] object
     */
    fun toJson(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment) {
      // Writing must use the same adapter for each field as fromJson does, so that the output
      // reads back into an equal object.
      writer.V0("hash")
      d_2.a.b(writer, customScalarAdapters, value.hash)

      writer.V0("inspectionId")
      d_2.b.b(writer, customScalarAdapters, value.inspectionId)

      writer.V0("lastChangedTime")
      d_2.b(customScalarAdapters.e<String>(DateTimeTypes.DATE_TIME)).b(writer, customScalarAdapters, value.lastChangedTime)

      writer.V0("appointmentStartTime")
      customScalarAdapters.e<String>(DateTimeTypes.DATE_TIME).b(writer, customScalarAdapters, value.appointmentStartTime)

      writer.V0("sourceType")
      // Enums are written as their rawValue. An UNKNOWN__ value writes UNKNOWN__'s own rawValue,
      // not the string that was originally read.
      writer.H(value.sourceType.rawValue)

      writer.V0("archived")
      d_2.k.b(writer, customScalarAdapters, value.archived)

      writer.V0("leadCreatedTime")
      customScalarAdapters.e<String>(DateTimeTypes.DATE_TIME).b(writer, customScalarAdapters, value.leadCreatedTime)

      writer.V0("car")
      d_2.c(ProductFragmentAdapter, true).b(writer, customScalarAdapters, value.car)

      writer.V0("user")
      d_2.c(EffectTypenameAdapter, true).b(writer, customScalarAdapters, value.user)

      writer.V0("customer")
      d_2.c(SellerFragmentAdapter, true).b(writer, customScalarAdapters, value.customer)

      writer.V0("branch")
      d_2.c(AddressAdapter, false).b(writer, customScalarAdapters, value.branch)

      writer.V0("vehicle")
      d_2.b(d_2.c(CarAdapter, true)).b(writer, customScalarAdapters, value.vehicle)

      writer.V0("flags")
      d_2.b(d_2.c(AsStatusAdapter, true)).b(writer, customScalarAdapters, value.flags)

      writer.V0("meta")
      d_2.b(d_2.c(MetaFragmentAdapter, true)).b(writer, customScalarAdapters, value.meta)

      writer.V0("status")
      writer.H(value.status.rawValue)

      writer.V0("actions")
      d_2.a(d_2.c(ActionAdapter, true)).b(writer, customScalarAdapters, value.actions)

      writer.V0("buyer")
      d_2.b(d_2.c(BuyerAdapter, true)).b(writer, customScalarAdapters, value.buyer)

      writer.V0("seller")
      d_2.b(d_2.c(SellerAdapter, true)).b(writer, customScalarAdapters, value.seller)

      writer.V0("fields")
      d_2.b(d_2.c(AsShippingAdapter, true)).b(writer, customScalarAdapters, value.fields)
    }
  }
