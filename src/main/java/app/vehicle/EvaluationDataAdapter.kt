package app.vehicle

import app.graphql.adapters.StatusCodeAdapter
import app.editor.CustomScalarReader
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter
import vehicle.CarStatus
import vehicle.DateTimeTypes

/**
 * Reads and writes CarPropertiesFragment; all fifteen fields are nullable, so none is required in
 * the response.
 */
object EvaluationDataAdapter : Adapter<CarPropertiesFragment> {
    /**
     * Each name's index is its branch number in the reader, from status at 0 to vat at 14;
     * changing the order here without the branches assigns values to the wrong fields.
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

    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarPropertiesFragment {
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

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> status = Adapters.b(StatusCodeAdapter).a(reader, customScalarAdapters)
                // The four datetime fields go through the DATE_TIME custom scalar and stay
                // Strings; comparing them as times needs parsing elsewhere.
                1 -> evaluationStartDatetime = CustomScalarReader.read(customScalarAdapters, DateTimeTypes.DATE_TIME, reader, customScalarAdapters, ) as String?
                2 -> evaluationEndTime = CustomScalarReader.read(customScalarAdapters, DateTimeTypes.DATE_TIME, reader, customScalarAdapters, ) as String?
                3 -> auctionEndTime = CustomScalarReader.read(customScalarAdapters, DateTimeTypes.DATE_TIME, reader, customScalarAdapters, ) as String?
                4 -> acceptableOffer = Adapters.j.a(reader, customScalarAdapters)
                // This threshold is an integer count of minor currency units, so 1250 stands for
                // 12.50 in a two-decimal currency.
                5 -> sellerOfferThresholdDifferenceInMinorUnits = Adapters.j.a(reader, customScalarAdapters)
                // The nested price and offer objects are read with their own adapters, each
                // wrapped so a null object is allowed.
                6 -> currentBid = Adapters.b(Adapters.c(TypenameAdapter2, true)).a(reader, customScalarAdapters)
                7 -> expectedPrice = Adapters.b(Adapters.c(VehicleRefAdapter, true)).a(reader, customScalarAdapters)
                8 -> soldPrice = Adapters.b(Adapters.c(PriviVioWrapperAdapter, true)).a(reader, customScalarAdapters)
                9 -> statistics = Adapters.b(Adapters.c(FragmentWrapperAdapter, true)).a(reader, customScalarAdapters)
                // rerunCount and rerunLimit are read independently; nothing here checks that the
                // count stays within the limit.
                10 -> rerunCount = Adapters.j.a(reader, customScalarAdapters)
                11 -> rerunLimit = Adapters.j.a(reader, customScalarAdapters)
                12 -> counterOffer = Adapters.b(Adapters.c(InteriorWrapperAdapter, true)).a(reader, customScalarAdapters)
                // offerExpireOn uses the same DATE_TIME scalar as the evaluation times.
                13 -> offerExpireOn = CustomScalarReader.read(customScalarAdapters, DateTimeTypes.DATE_TIME, reader, customScalarAdapters, ) as String?
                14 -> vat = Adapters.b(Adapters.c(RateAdapter, false)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fields absent from the response stay null in the result because every variable starts at
        // null.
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
     * Writes keys in RESPONSE_NAMES order, using the same adapters as the reader so output can be
     * read back.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarPropertiesFragment) {
        writer.V0("status")
        Adapters.b(StatusCodeAdapter).b(writer, customScalarAdapters, value.status)
        writer.V0("evaluationStartDatetime")
        Adapters.b(customScalarAdapters.e(DateTimeTypes.DATE_TIME)).b(writer, customScalarAdapters, value.evaluationStartDatetime)
        writer.V0("evaluationEndTime")
        Adapters.b(customScalarAdapters.e(DateTimeTypes.DATE_TIME)).b(writer, customScalarAdapters, value.evaluationEndTime)
        writer.V0("auctionEndTime")
        Adapters.b(customScalarAdapters.e(DateTimeTypes.DATE_TIME)).b(writer, customScalarAdapters, value.auctionEndTime)
        writer.V0("acceptableOffer")
        Adapters.j.b(writer, customScalarAdapters, value.acceptableOffer)
        writer.V0("sellerOfferThresholdDifferenceInMinorUnits")
        Adapters.j.b(writer, customScalarAdapters, value.sellerOfferThresholdDifferenceInMinorUnits)
        writer.V0("currentBid")
        Adapters.b(Adapters.c(TypenameAdapter2, true)).b(writer, customScalarAdapters, value.currentBid)
        writer.V0("expectedPrice")
        Adapters.b(Adapters.c(VehicleRefAdapter, true)).b(writer, customScalarAdapters, value.expectedPrice)
        writer.V0("soldPrice")
        Adapters.b(Adapters.c(PriviVioWrapperAdapter, true)).b(writer, customScalarAdapters, value.soldPrice)
        writer.V0("statistics")
        Adapters.b(Adapters.c(FragmentWrapperAdapter, true)).b(writer, customScalarAdapters, value.statistics)
        writer.V0("rerunCount")
        Adapters.j.b(writer, customScalarAdapters, value.rerunCount)
        writer.V0("rerunLimit")
        Adapters.j.b(writer, customScalarAdapters, value.rerunLimit)
        writer.V0("counterOffer")
        Adapters.b(Adapters.c(InteriorWrapperAdapter, true)).b(writer, customScalarAdapters, value.counterOffer)
        writer.V0("offerExpireOn")
        Adapters.b(customScalarAdapters.e(DateTimeTypes.DATE_TIME)).b(writer, customScalarAdapters, value.offerExpireOn)
        writer.V0("vat")
        Adapters.b(Adapters.c(RateAdapter, false)).b(writer, customScalarAdapters, value.vat)
    }
}
