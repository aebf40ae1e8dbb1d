/*
 * Opens the Room database kept in pandaConfirmed.db as a PurchaseConfirmedDatabase. The Koin scope
 * supplies the Context and a single ReporterHolder, and that reporter is passed into every type
 * converter registered on the builder. Eleven migrations follow, so Room can move an older stored
 * schema forward one version at a time. The pending and remote providers below build their
 * databases with the same converter and migration lists, differing only in database class and file
 * name.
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
import com.brisavia.purchaseapp.db.database.PurchaseConfirmedDatabase
import inspection.serialization.VehicleImageListJsonMapper
import inspection.serialization.VehicleVideoListJsonMapper
import json.DamageItemListJson
import json.ExtendedGardeRaListJson
import json.HighlightItemListJson
import json.WheelItemListJson
import json.ObjectListJson
import report.ReportItemSerializer

object ConfirmedDatabaseProvider: Function2<Scope, ParametersHolder, PurchaseConfirmedDatabase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PurchaseConfirmedDatabase {
        // Room needs the Context to place the named database in the app's own database directory.
        val context = p1.getContext()
        // One reporter instance is shared by all fourteen converters below and is resolved by its
        // declared type.
        val reporter: ReporterHolder = p1.get()
        // Instances passed through addTypeConverter are used instead of Room constructing
        // converters itself, which is how each converter receives the reporter.
        val builder = Room.databaseBuilder(
            context, PurchaseConfirmedDatabase::class.java, "pandaConfirmed.db"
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

        // build() does not open the database; Room opens it and runs any needed migrations on
        // first access, and because no destructive fallback is set, a missing version step makes
        // that open fail.
        return builder.build()
    }
}
