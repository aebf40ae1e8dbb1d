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
import json.CItemListJson
import json.DItemListJson
import json.HItemListJson
import json.KItemListJson
import json.ObjectListJson
import report.ReportItemSerializer

/**
 * Same setup as the other two providers, but stored in "pandaPending.db". A converter or migration
 * added to one belongs in all three.
 */
object PendingDatabaseProvider: Function2<Scope, ParametersHolder, PurchasePendingDatabase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PurchasePendingDatabase {
        // The parameters holder is not used.
        val context = p1.getContext()
        val reporter: ReporterHolder = p1.get()
        // A missing registered converter makes build fail. A gap in the migration chain up to 12
        // leaves older files with no upgrade path.
        val builder = Room.databaseBuilder(
            context, PurchasePendingDatabase::class.java, "pandaPending.db"
        )
            .addTypeConverter(IntListSerializer(reporter))
            .addTypeConverter(VehicleImageListJsonMapper(reporter))
            .addTypeConverter(VehicleVideoListJsonMapper(reporter))
            .addTypeConverter(ObjectListJson(reporter))
            .addTypeConverter(AdditionalInfoPiSerializer(reporter))
            .addTypeConverter(HItemListJson(reporter))
            .addTypeConverter(CItemListJson(reporter))
            .addTypeConverter(KItemListJson(reporter))
            .addTypeConverter(EquipmentListJsonConverter(reporter))
            .addTypeConverter(ItemJsonCodec(reporter))
            .addTypeConverter(ReportItemSerializer(reporter))
            .addTypeConverter(ConditionPiJsonConverter(reporter))
            .addTypeConverter(ElectricCarSerializer(reporter))
            .addTypeConverter(DItemListJson(reporter))
            .addMigrations(
                InspectionMigrations.migration1To2Reports,
                InspectionMigrations.migration2To3Reports,
                InspectionMigrations.migration3To4InternalNumber,
                InspectionMigrations.migration4To5LicensePlate,
                InspectionMigrations.migration5To6AdditionalPictures,
                InspectionMigrations.migration6To7ElectricCar,
                InspectionMigrations.migration7To8TranslationKeys,
                InspectionMigrations.migration8To9GalvaLio,
                InspectionMigrations.migration9To10,
                InspectionMigrations.migration10To11GardeRa,
                InspectionMigrations.migration11To12CarDetails
            )

        // Migrations run on first database access.
        return builder.build()
    }
}
