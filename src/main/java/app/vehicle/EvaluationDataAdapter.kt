/*
 * Converts the evaluation part of a car response between JSON and CarPropertiesFragment. fromJson
 * walks the fields of an object the caller has already opened. It matches each name against
 * RESPONSE_NAMES and hands the value to that field's adapter. toJson writes the same fifteen names
 * in the same order. Scalars go through Apollo's nullable built-ins or the date-time adapter
 * registered in customScalarAdapters, and nested objects go through sibling object adapters
 * wrapped with obj and nullable. Every field is optional, so a missing or null field leaves null
 * in the result.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.adapters.StatusCodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CarStatus
import vehicle.DateTimeTypes

/**
 * A stateless singleton, so one instance serves every read and write and keeps no data between
 * calls.
 */
object EvaluationDataAdapter : Adapter<CarPropertiesFragment> {
    /**
     * Position matters: selectName returns a name's index in this list, and that index picks the
     * branch in fromJson. Reordering or inserting entries without renumbering the when branches
     * sends values to the wrong field; for example "rerunCount" sits at index 10 and is handled by
     * branch 10.
     */
    val RESPONSE_NAMES = listOf(
        "status",
        "evaluationStartDatetime",
        "evaluationEndTime",
        "auctionEndTime",
        "acceptableOffer",
        "sellerOfferThresholdDifferenceInMinorUnits",
        "currentBid",
        "expectedPrice",
        "soldPrice",
        "statistics",
        "rerunCount",
        "rerunLimit",
        "counterOffer",
        "offerExpireOn",
        "vat"
    )

    /**
     * Each branch simply assigns its local, so a name that appears twice keeps the later value.
     * The fragment is built only after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarPropertiesFragment {
        var status: CarStatus? = null
        var evaluationStartDatetime: String? = null
        var evaluationEndTime: String? = null
        var auctionEndTime: String? = null
        var acceptableOffer: Int? = null
        var sellerOfferThresholdDifferenceInMinorUnits: Int? = null
        var currentBid: CarPropertiesFragment.CurrentBid? = null
        var expectedPrice: CarPropertiesFragment.ExpectedPrice? = null
        var soldPrice: CarPropertiesFragment.SoldPrice? = null
        var statistics: CarPropertiesFragment.Statistics? = null
        var rerunCount: Int? = null
        var rerunLimit: Int? = null
        var counterOffer: CarPropertiesFragment.CounterOffer? = null
        var offerExpireOn: String? = null
        var vat: CarPropertiesFragment.Vat? = null

        // The loop ends when selectName returns an index with no branch here, which is how the
        // reader signals that the object has no further field to match. Example: for
        // {"rerunCount":2,"rerunLimit":3}, branches 10 and 11 run, then the loop breaks and the
        // other thirteen fields stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = StatusCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The three datetime fields and offerExpireOn look up the adapter registered for
                // the DATE_TIME scalar on every call and keep its result as a String.
                1 -> evaluationStartDatetime = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(reader, customScalarAdapters)
                2 -> evaluationEndTime = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(reader, customScalarAdapters)
                3 -> auctionEndTime = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(reader, customScalarAdapters)
                // NullableIntAdapter already accepts JSON null, so unlike the enum and object
                // fields it needs no nullable() wrapper.
                4 -> acceptableOffer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> sellerOfferThresholdDifferenceInMinorUnits = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before its adapter reads it, and nullable()
                // lets a JSON null stand in for the whole object.
                6 -> currentBid = TypenameAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> expectedPrice = VehicleRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> soldPrice = PriviVioWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                9 -> statistics = FragmentWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                10 -> rerunCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> rerunLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> counterOffer = InteriorWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                13 -> offerExpireOn = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(reader, customScalarAdapters)
                // vat uses obj() without buffering, unlike the other nested objects, so
                // RateAdapter reads straight from the stream.
                14 -> vat = RateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are passed by name, so the constructor's parameter order need not match
        // RESPONSE_NAMES.
        return CarPropertiesFragment(
            status = status,
            evaluationStartDatetime = evaluationStartDatetime,
            evaluationEndTime = evaluationEndTime,
            auctionEndTime = auctionEndTime,
            acceptableOffer = acceptableOffer,
            sellerOfferThresholdDifferenceInMinorUnits = sellerOfferThresholdDifferenceInMinorUnits,
            currentBid = currentBid,
            expectedPrice = expectedPrice,
            soldPrice = soldPrice,
            statistics = statistics,
            rerunCount = rerunCount,
            rerunLimit = rerunLimit,
            counterOffer = counterOffer,
            offerExpireOn = offerExpireOn,
            vat = vat
        )
    }

    /**
     * Writes only the fields, not the surrounding braces, so the caller must open and close the
     * object around it. Every name is written even when its value is null, so the output always
     * carries all fifteen keys in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarPropertiesFragment) {
        writer.name("status")
        StatusCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("evaluationStartDatetime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer, customScalarAdapters, value.evaluationStartDatetime)
        writer.name("evaluationEndTime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer, customScalarAdapters, value.evaluationEndTime)
        writer.name("auctionEndTime")
        customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer, customScalarAdapters, value.auctionEndTime)
        writer.name("acceptableOffer")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.acceptableOffer)
        writer.name("sellerOfferThresholdDifferenceInMinorUnits")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.sellerOfferThresholdDifferenceInMinorUnits)
        writer.name("currentBid")
        TypenameAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentBid)
        writer.name("expectedPrice")
        VehicleRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.expectedPrice)
        writer.name("soldPrice")
        PriviVioWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.soldPrice)
        writer.name("statistics")
        FragmentWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statistics)
        writer.name("rerunCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.rerunCount)
        writer.name("rerunLimit")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.rerunLimit)
        writer.name("counterOffer")
        InteriorWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.counterOffer)
        writer.name("offerExpireOn")
        customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer, customScalarAdapters, value.offerExpireOn)
        writer.name("vat")
        RateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vat)
    }
}
