/*
 * Produces the PurchasePendingDatabase, whose data lives in pandaPending.db. The Context and the
 * ReporterHolder come from the Koin scope, and the reporter is handed to each of the fourteen
 * converter instances. Those converters translate the column types the database declares, and the
 * eleven registered migrations upgrade an older stored schema step by step. The converter and
 * migration lists match those of the confirmed and remote providers, so this database differs from
 * them only in class and file name.
 */
package app.data.db

import androidx.room.Room
import app.carstatus.converters.ConditionPiJsonConverter
import app.carstatus.converters.EquipmentListJsonConverter
import app.db.migrations.InspectionMigrations
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di.modules.getContext
import app.domain.ReporterHolder
import app.json2.ItemJsonCodec
import app.serializers.AdditionalInfoPiSerializer
import app.serializers.ElectricCarSerializer
import com.brisavia.purchaseapp.db.database.PurchasePendingDatabase
import inspection.serialization.VehicleImageListJsonMapper
import inspection.serialization.VehicleVideoListJsonMapper
import json.DamageItemListJson
import json.ExtendedGardeRaListJson
import json.HighlightItemListJson
import json.WheelItemListJson
import json.ObjectListJson
import report.ReportItemSerializer

object PendingDatabaseProvider: Function2<Scope, ParametersHolder, PurchasePendingDatabase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PurchasePendingDatabase {
        // The Context determines where Room creates pandaPending.db on the device.
        val context = p1.getContext()
        // All converters share this single reporter; Koin resolves it by the declared
        // ReporterHolder type.
        val reporter: ReporterHolder = p1.get()
        // Handing Room prebuilt converter instances lets each converter be constructed with the
        // reporter rather than by Room.
        val builder = Room.databaseBuilder(
            context, PurchasePendingDatabase::class.java, "pandaPending.db"
        )
            .addTypeConverter(IntListSerializer(reporter))
            .addTypeConverter(VehicleImageListJsonMapper(reporter))
            .addTypeConverter(VehicleVideoListJsonMapper(reporter))
            .addTypeConverter(ObjectListJson(reporter))
            .addTypeConverter(AdditionalInfoPiSerializer(reporter))
            .addTypeConverter(HighlightItemListJson(reporter))
            .addTypeConverter(DamageItemListJson(reporter))
            .addTypeConverter(WheelItemListJson(reporter))
            .addTypeConverter(EquipmentListJsonConverter(reporter))
            .addTypeConverter(ItemJsonCodec(reporter))
            .addTypeConverter(ReportItemSerializer(reporter))
            .addTypeConverter(ConditionPiJsonConverter(reporter))
            .addTypeConverter(ElectricCarSerializer(reporter))
            .addTypeConverter(ExtendedGardeRaListJson(reporter))
            .addMigrations(
                InspectionMigrations.carDbMigration1To2PiDataReports,
                InspectionMigrations.carDbMigration2To3Reports,
                InspectionMigrations.carDbMigration3To4InternalNumber,
                InspectionMigrations.carDbMigration4To5LicensePlate,
                InspectionMigrations.carDbMigration5To6AdditionalPictures,
                InspectionMigrations.carDbMigration6To7ElectricCar,
                InspectionMigrations.carDbMigration7To8TranslationKeys,
                InspectionMigrations.carDbMigration8To9GalvaLio,
                InspectionMigrations.carDbMigration9To10OwnerType,
                InspectionMigrations.carDbMigration10To11ExtendedGardeRa,
                InspectionMigrations.carDbMigration11To12CarDetailsTable
            )

        // The returned object is not yet open: the file is opened and migrated on first use, and
        // without a destructive fallback, any version step missing from the list makes that open
        // throw.
        return builder.build()
    }
}
