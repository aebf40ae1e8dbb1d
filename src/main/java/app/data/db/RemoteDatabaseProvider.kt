/*
 * Builds the PurchaseRemoteDatabase that Room stores as pandaRemote.db. The scope provides the
 * Context and a ReporterHolder, and the same reporter goes into every converter added to the
 * builder. The migration list lets Room carry an existing older schema forward one version per
 * step before use. Converters and migrations are identical to the confirmed and pending providers;
 * only the database class and file name differ.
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
import com.brisavia.purchaseapp.db.database.PurchaseRemoteDatabase
import inspection.serialization.VehicleImageListJsonMapper
import inspection.serialization.VehicleVideoListJsonMapper
import json.DamageItemListJson
import json.ExtendedGardeRaListJson
import json.HighlightItemListJson
import json.WheelItemListJson
import json.ObjectListJson
import report.ReportItemSerializer

object RemoteDatabaseProvider: Function2<Scope, ParametersHolder, PurchaseRemoteDatabase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PurchaseRemoteDatabase {
        // Room uses the Context to locate pandaRemote.db among the app's databases.
        val context = p1.getContext()
        // This one ReporterHolder, resolved by type, is shared by all fourteen converters below.
        val reporter: ReporterHolder = p1.get()
        // Converters passed in with addTypeConverter replace instances Room would otherwise
        // construct, so each can carry the shared reporter.
        val builder = Room.databaseBuilder(
            context, PurchaseRemoteDatabase::class.java, "pandaRemote.db"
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
                InspectionMigrations.carDbMigration11To12CarDetailsTable,
            )

        // Opening and migrating happen on first access rather than in build(); since no
        // destructive fallback is configured, a gap in the migration chain makes that first open
        // fail.
        return builder.build()
    }
}
