package app.data.db

import app.db.migrations.*
import app.domain.ReporterHolder
import app.carstatus.converters.ConditionPiJsonConverter
import app.carstatus.converters.EquipmentListJsonConverter
import app.json2.ItemJsonCodec
import app.json2.ItemJsonParser
import app.serializers.AdditionalInfoPiSerializer
import app.serializers.ElectricCarSerializer
import app.verification2.ItemsJsonParser
import analytics.duration.AnalyticsDurationParser
import androidx.room.Room
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import converters.ActionTranslationsConverter
import converters.CounterOfferConverter
import app.json3.MetaConverter
import app.json3.PiDataConverter
import converters.PurchaseDocumentListConverter
import inspection.serialization.InspectionUserJsonMapper
import inspection.serialization.VehicleImageListJsonMapper
import inspection.serialization.VehicleVideoListJsonMapper
import json.CItemListJson
import json.DItemListJson
import json.HItemListJson
import json.KItemListJson
import json.ObjectListJson
import json2.SellerListParser
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import report.ReportItemSerializer
import serializer.JsonSerializer2
import showcase.ShowcaseMenuMapper

/**
 * Every converter receives the same ReporterHolder so parse failures are reported through one
 * place.
 */
val AppDatabaseProvider: Definition<PurchaseLocalAppDatabase> = {
    val context = androidContext()
    val reporterHolder = get<ReporterHolder>()
    Room.databaseBuilder(context, PurchaseLocalAppDatabase::class.java, "pandaLocal.db")
        .addTypeConverter(BidSelector(reporterHolder))
        .addTypeConverter(VehicleImageListJsonMapper(reporterHolder))
        .addTypeConverter(VehicleVideoListJsonMapper(reporterHolder))
        .addTypeConverter(ObjectListJson(reporterHolder))
        .addTypeConverter(AdditionalInfoPiSerializer(reporterHolder))
        .addTypeConverter(HItemListJson(reporterHolder))
        .addTypeConverter(CItemListJson(reporterHolder))
        .addTypeConverter(KItemListJson(reporterHolder))
        .addTypeConverter(EquipmentListJsonConverter(reporterHolder))
        .addTypeConverter(ItemJsonParser(reporterHolder))
        .addTypeConverter(ItemJsonCodec(reporterHolder))
        .addTypeConverter(ItemsJsonParser(reporterHolder))
        .addTypeConverter(MetaConverter(reporterHolder))
        .addTypeConverter(PiDataConverter(reporterHolder))
        .addTypeConverter(ReportItemSerializer(reporterHolder))
        .addTypeConverter(ConditionPiJsonConverter(reporterHolder))
        .addTypeConverter(ShowcaseMenuMapper(reporterHolder))
        .addTypeConverter(JsonSerializer2(reporterHolder))
        .addTypeConverter(InspectionUserJsonMapper(reporterHolder))
        .addTypeConverter(ElectricCarSerializer(reporterHolder))
        .addTypeConverter(AnalyticsDurationParser(reporterHolder))
        .addTypeConverter(CounterOfferConverter(reporterHolder))
        .addTypeConverter(ActionTranslationsConverter(reporterHolder))
        .addTypeConverter(PurchaseDocumentListConverter(reporterHolder))
        .addTypeConverter(DItemListJson(reporterHolder))
        .addTypeConverter(SellerListParser(reporterHolder))
        .addMigrations(
            migration1To2InspectionTime,
            migration2To3LeadTime,
            migration3To4Verification,
            migration4To5VerificationColumns,
            migration5To6InspectionMeta,
            migration6To7PiDataReports,
            migration7To8Reports,
            migration8To9MetaPiData,
            migration9To10Car,
            migration10To11AppointmentCarStatus,
            migration11To12InternalNumber,
            migration12To13LicensePlate,
            migration13To14InAppReview,
            migration14To15SourceContact,
            migration15To16AuctionType,
            migration16To17InspectionUser,
            migration17To18MediaSync,
            migration18To19AdditionalPictures,
            migration19To20ElectricCar,
            migration20To21AnalyticsDuration,
            migration21To22CounterOffer,
            migration22To23TranslationKeys,
            migration23To24ActionsArchived,
            migration24To25PurchaseDocuments,
            migration25To26Vat,
            migration26To27BranchLicensePlate,
            migration27To28GalvaLio,
            migration28To29BranchVat,
            migration29To30InspectionActions,
            migration30To31OwnerType,
            migration31To32BranchContact,
            migration32To33BuyerInfo,
            migration33To34SellerInfo,
            migration34To35GardeRa,
            migration35To36GalvaLioTable
        ).build()
}
