/*
 * Koin definition that builds the app's Room database, stored in the file pandaLocal.db, with one
 * instance of each type converter and a chain of schema migrations. Every converter is built with
 * the same ReporterHolder resolved from the Koin scope. The Android context comes from
 * androidContext(), so Koin has to be started with an Android context before this definition is
 * resolved. build() only configures the database; Room opens the file, and runs any migrations it
 * needs, on first access.
 */
package app.data.db

import app.db.migrations.InspectionMigrations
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
import app.json3.JsonItemListCodec
import app.json3.JsonItemCodec
import app.json3.MetaConverter
import app.json3.PiDataConverter
import app.json3.JsonProfileCodec
import inspection.serialization.InspectionUserJsonMapper
import inspection.serialization.VehicleImageListJsonMapper
import inspection.serialization.VehicleVideoListJsonMapper
import json.DamageItemListJson
import json.ExtendedGardeRaListJson
import json.HighlightItemListJson
import json.WheelItemListJson
import json.ObjectListJson
import json2.SellerListParser
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import report.ReportItemSerializer
import serializer.JsonSerializer2
import app.analytics.parsing.DurationParser

/**
 * Room needs an instance passed through addTypeConverter for each provided converter the database
 * class declares, and fails when one is missing, so a converter added to the database must also be
 * added here. On opening, Room chains the listed migrations by their start and end versions,
 * stepping from the version on disk up to the schema's version. No destructive fallback is
 * configured, so a missing step makes opening throw rather than wipe data, and a new schema
 * version needs its migration appended to this list.
 */
val AppDatabaseProvider: Definition<PurchaseLocalAppDatabase> = {
    val context = androidContext()
    val reporterHolder = get<ReporterHolder>()
    Room.databaseBuilder(context, PurchaseLocalAppDatabase::class.java, "pandaLocal.db")
        .addTypeConverter(IntListSerializer(reporterHolder))
        .addTypeConverter(VehicleImageListJsonMapper(reporterHolder))
        .addTypeConverter(VehicleVideoListJsonMapper(reporterHolder))
        .addTypeConverter(ObjectListJson(reporterHolder))
        .addTypeConverter(AdditionalInfoPiSerializer(reporterHolder))
        .addTypeConverter(HighlightItemListJson(reporterHolder))
        .addTypeConverter(DamageItemListJson(reporterHolder))
        .addTypeConverter(WheelItemListJson(reporterHolder))
        .addTypeConverter(EquipmentListJsonConverter(reporterHolder))
        .addTypeConverter(ItemJsonParser(reporterHolder))
        .addTypeConverter(ItemJsonCodec(reporterHolder))
        .addTypeConverter(ItemsJsonParser(reporterHolder))
        .addTypeConverter(MetaConverter(reporterHolder))
        .addTypeConverter(PiDataConverter(reporterHolder))
        .addTypeConverter(ReportItemSerializer(reporterHolder))
        .addTypeConverter(ConditionPiJsonConverter(reporterHolder))
        .addTypeConverter(DurationParser(reporterHolder))
        .addTypeConverter(JsonSerializer2(reporterHolder))
        .addTypeConverter(InspectionUserJsonMapper(reporterHolder))
        .addTypeConverter(ElectricCarSerializer(reporterHolder))
        .addTypeConverter(AnalyticsDurationParser(reporterHolder))
        .addTypeConverter(JsonItemCodec(reporterHolder))
        .addTypeConverter(JsonItemListCodec(reporterHolder))
        .addTypeConverter(JsonProfileCodec(reporterHolder))
        .addTypeConverter(ExtendedGardeRaListJson(reporterHolder))
        .addTypeConverter(SellerListParser(reporterHolder))
        .addMigrations(
            InspectionMigrations.migration1To2InspectionTime,
            InspectionMigrations.migration2To3LeadTime,
            InspectionMigrations.migration3To4Verification,
            InspectionMigrations.migration4To5VerificationColumns,
            InspectionMigrations.migration5To6InspectionMeta,
            InspectionMigrations.migration6To7PiDataReports,
            InspectionMigrations.migration7To8Reports,
            InspectionMigrations.migration8To9MetaPiData,
            InspectionMigrations.migration9To10Car,
            InspectionMigrations.migration10To11AppointmentCarStatus,
            InspectionMigrations.migration11To12InternalNumber,
            InspectionMigrations.migration12To13LicensePlate,
            InspectionMigrations.migration13To14InAppReview,
            InspectionMigrations.migration14To15SourceContact,
            InspectionMigrations.migration15To16AuctionType,
            InspectionMigrations.migration16To17InspectionUser,
            InspectionMigrations.migration17To18MediaSync,
            InspectionMigrations.migration18To19AdditionalPictures,
            InspectionMigrations.migration19To20ElectricCar,
            InspectionMigrations.migration20To21AnalyticsDuration,
            InspectionMigrations.migration21To22CounterOffer,
            InspectionMigrations.migration22To23TranslationKeys,
            InspectionMigrations.migration23To24ActionsArchived,
            InspectionMigrations.migration24To25PurchaseDocuments,
            InspectionMigrations.migration25To26Vat,
            InspectionMigrations.migration26To27BranchLicensePlate,
            InspectionMigrations.migration27To28GalvaLio,
            InspectionMigrations.migration28To29BranchVat,
            InspectionMigrations.migration29To30InspectionActions,
            InspectionMigrations.migration30To31OwnerType,
            InspectionMigrations.migration31To32BranchContact,
            InspectionMigrations.migration32To33BuyerInfo,
            InspectionMigrations.migration33To34SellerInfo,
            InspectionMigrations.migration34To35ExtendedGardeRa,
            InspectionMigrations.migration35To36GalvaLioTable
        ).build()
}
