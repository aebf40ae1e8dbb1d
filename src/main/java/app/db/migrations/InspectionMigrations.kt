/*
 * Holds Room Migration objects, each moving the schema from its start version to its end version
 * by running raw SQL through execSQL. Room links steps whose versions connect, so an old install
 * runs every step in between, in order. There are two chains. One runs from 1 to 36 over
 * inspection, appointments, car_details, branches and related tables. The other runs from 1 to 12
 * over car_details and related tables. Both chains use carStatusOtherInfoStatements and
 * createCarDetailsTable, and their last steps rebuild tables through rebuildTable, which keeps
 * only the columns it is given.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object InspectionMigrations {

    /**
     * Adding a column with no default leaves it NULL in every existing row, and SQLite appends it
     * to the end of the table's column list.
     */
    val migration1To2InspectionTime =  object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE inspection ADD COLUMN lastChangedTime TEXT ")
        }
    }
    val migration2To3LeadTime =  object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE inspection ADD COLUMN leadCreatedTime TEXT ")
        }
    }
    /**
     * The primary key is inspection_id alone, so the table can hold at most one verification row
     * per inspection.
     */
    val migration3To4Verification =  object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS verification (inspection_id INTEGER NOT NULL, user_id INTEGER NOT NULL, items TEXT, PRIMARY KEY(inspection_id))")
        }
    }

    val migration4To5VerificationColumns = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE verification ADD COLUMN verification_comment TEXT")
            // SQLite will not add a NOT NULL column without a non-null default, so DEFAULT 0 is
            // required here; every existing verification row reads is_checked as 0.
            database.execSQL("ALTER TABLE verification ADD COLUMN is_checked INTEGER NOT NULL DEFAULT 0")
        }
    }

    val migration5To6InspectionMeta =  object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // meta is NOT NULL with no default, which works only because the table starts empty;
            // every later insert must supply it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `inspection_meta_table` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `meta` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    /**
     * Used by both migration6To7PiDataReports and carDbMigration1To2PiDataReports, so both chains
     * add the same column to car_status_other_info, and editing this list changes both steps.
     */
    val carStatusOtherInfoStatements = listOf(
        "ALTER TABLE car_status_other_info ADD COLUMN conditions_pi TEXT DEFAULT NULL"
    )
    val migration6To7PiDataReports = object : Migration(6, 7) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // Runs each shared statement in list order, before the piData column and the reports
            // table are added.
            carStatusOtherInfoStatements.forEach(database::execSQL)
            database.execSQL("ALTER TABLE car_details_additional ADD COLUMN piData TEXT DEFAULT NULL")

            // Same reports definition as migration7To8Reports; IF NOT EXISTS lets each of the two
            // steps run even when the other has already created the table.
            database.execSQL("CREATE TABLE IF NOT EXISTS reports (id INTEGER NOT NULL,  user_id  INTEGER NOT NULL,  mutation_id  INTEGER NOT NULL DEFAULT 0,  technicalReport TEXT DEFAULT NULL,  PRIMARY KEY(id))")
        }
    }

    val migration7To8Reports = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // For a database that came through migration6To7PiDataReports the table already exists
            // and this statement does nothing; it creates reports only when the table is missing
            // at version 7.
            database.execSQL("CREATE TABLE IF NOT EXISTS reports (id INTEGER NOT NULL,  user_id  INTEGER NOT NULL,  mutation_id  INTEGER NOT NULL DEFAULT 0,  technicalReport TEXT DEFAULT NULL,  PRIMARY KEY(id))")

        }
    }

    val migration8To9MetaPiData = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // inspection_meta_table comes from migration5To6InspectionMeta, so this step needs
            // that table to exist; existing rows get NULL pi_data.
            database.execSQL("ALTER TABLE inspection_meta_table ADD COLUMN pi_data TEXT DEFAULT NULL")
        }
    }

    val migration9To10Car = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS car (id INTEGER NOT NULL,  user_id INTEGER NOT NULL,  car_item  TEXT DEFAULT NULL,  PRIMARY KEY(id))")
        }
    }

    val migration10To11AppointmentCarStatus = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE appointments ADD COLUMN carStatus TEXT DEFAULT NULL")
        }
    }

    val migration11To12InternalNumber = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE car_details ADD COLUMN internal_number TEXT DEFAULT NULL")
        }
    }

    val migration12To13LicensePlate = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE car_details ADD COLUMN license_plate TEXT DEFAULT NULL")

            // NOT NULL with DEFAULT '' means appointments that existed before this step read an
            // empty string, not NULL, for external_id and license_plate.
            database.execSQL("ALTER TABLE appointments ADD COLUMN external_id TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE appointments ADD COLUMN license_plate TEXT NOT NULL DEFAULT ''")
        }
    }

    val migration13To14InAppReview = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE user ADD COLUMN in_app_review_settings TEXT DEFAULT NULL")
        }
    }

    val migration14To15SourceContact = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE inspection ADD COLUMN source_type TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE appointments ADD COLUMN mobile TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE appointments ADD COLUMN customerEmail TEXT DEFAULT NULL")
        }
    }

    val migration15To16AuctionType = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE appointments ADD COLUMN auction_type TEXT DEFAULT NULL")
        }
    }

    val migration16To17InspectionUser = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE appointments ADD COLUMN inspection_user TEXT DEFAULT NULL")
        }
    }

    val migration17To18MediaSync = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS media_sync_status (id INTEGER NOT NULL,  inspection_id  INTEGER NOT NULL,  user_id  INTEGER NOT NULL,  local_path TEXT DEFAULT NULL,  remote_path TEXT DEFAULT NULL,  sync_status TEXT DEFAULT NULL,  PRIMARY KEY(id))")
        }
    }

    val migration18To19AdditionalPictures =  object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS additional_car_pictures (id INTEGER NOT NULL,  user_id  INTEGER NOT NULL,  mutation_id  INTEGER NOT NULL DEFAULT 0,  additional_pictures TEXT DEFAULT NULL,  PRIMARY KEY(id))")
            // Removes every row of inspection but keeps the table; no other table in this step
            // loses rows, so rows elsewhere that share an inspection id remain.
            database.execSQL("DELETE FROM inspection")
        }
    }

    val migration19To20ElectricCar =  object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS electric_car (id INTEGER NOT NULL,  user_id  INTEGER NOT NULL,  mutation_id  INTEGER NOT NULL DEFAULT 0,  electric_car_data TEXT DEFAULT NULL,  PRIMARY KEY(id))")
        }
    }

    val migration20To21AnalyticsDuration = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS analytics_duration_table(id INTEGER NOT NULL,  inspectionId  INTEGER NOT NULL,  userId INTEGER NOT NULL,  sectionKey TEXT NOT NULL,  data TEXT DEFAULT NULL,  PRIMARY KEY(id))")

        }
    }

    val migration21To22CounterOffer = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE appointments ADD COLUMN counterOfferStatus TEXT DEFAULT NULL")
        }
    }

    val migration22To23TranslationKeys = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing car_details rows get '' for each of the four keys. createCarDetailsTable
            // later declares these columns with no default, so copied rows keep '' but rows
            // inserted after that rebuild without a value get NULL.
            database.execSQL("ALTER TABLE car_details ADD COLUMN fuelTypeTranslationKey TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE car_details ADD COLUMN gearBoxTranslationKey TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE car_details ADD COLUMN driveTypeTranslationKey TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE car_details ADD COLUMN bodyTypeTranslationKey TEXT DEFAULT ''")
        }
    }

    val migration23To24ActionsArchived = object : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // actions is NOT NULL with DEFAULT '', so existing appointments start with an empty
            // string.
            database.execSQL("ALTER TABLE appointments ADD COLUMN actions TEXT NOT NULL DEFAULT ''")
            // appointment_action_state is keyed on appointment_id alone, which gives at most one
            // action_state per appointment.
            database.execSQL("CREATE TABLE IF NOT EXISTS appointment_action_state(`appointment_id` INTEGER NOT NULL, `action_state` TEXT NOT NULL, PRIMARY KEY(`appointment_id`))")
            // DEFAULT(0) is a parenthesized default expression with the same effect as DEFAULT 0;
            // every existing appointment starts with archived 0.
            database.execSQL("ALTER TABLE appointments ADD COLUMN archived INTEGER NOT NULL DEFAULT(0)")
        }
    }

    val migration24To25PurchaseDocuments = object : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // With AUTOINCREMENT, SQLite gives each new row an id larger than any the table has
            // used, so ids of deleted documents are not reused; number, date and remote_file are
            // the only nullable columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS purchase_documents(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `number` TEXT, `date` INTEGER, `file_display_name` TEXT NOT NULL, `local_file` TEXT NOT NULL, `remote_file` TEXT ,`uploaded` INTEGER NOT NULL)")
            // Only id is unique, so the same inspection_id can appear in several upload rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS documents_upload(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspection_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `progress` TEXT NOT NULL)")
        }
    }

    val migration25To26Vat = object : Migration(25, 26) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both columns are nullable with no default, so existing appointments read NULL for
            // vat and vatType.
            database.execSQL("ALTER TABLE appointments ADD COLUMN vat REAL")
            database.execSQL("ALTER TABLE appointments ADD COLUMN vatType TEXT")
        }
    }

    val migration26To27BranchLicensePlate = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite treats the COLUMN keyword as optional, so this adds the column like the other
            // steps do; existing branches get 0.
            database.execSQL("ALTER TABLE branches ADD license_plate_enabled INTEGER NOT NULL DEFAULT 0")
        }
    }

    val migration27To28GalvaLio = object : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE inspection ADD COLUMN isGalvaLioAvailable TEXT DEFAULT NULL")
            // These car_details columns, together with isGalvaLioAvailable on inspection, are
            // later copied into the guaranteed_price table by migration35To36GalvaLioTable and
            // then dropped.
            database.execSQL("ALTER TABLE car_details ADD COLUMN guaranteed_price INTEGER DEFAULT NULL")
            database.execSQL("ALTER TABLE car_details ADD COLUMN guaranteed_price_requested INTEGER DEFAULT NULL")
        }
    }

    val migration28To29BranchVat = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // This vat belongs to branches and is separate from the vat column on appointments; it
            // starts as NULL for every branch.
            database.execSQL("ALTER TABLE branches ADD COLUMN vat REAL")
        }
    }

    val migration29To30InspectionActions = object : Migration(29, 30) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The inspection rebuild in migration35To36GalvaLioTable lists actions, so this column
            // and its values survive that step.
            database.execSQL("ALTER TABLE inspection ADD COLUMN actions TEXT DEFAULT NULL")
        }
    }

    val migration30To31OwnerType = object : Migration(30, 31) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE car_details_additional ADD COLUMN ownerType INTEGER DEFAULT NULL")
        }
    }

    val migration31To32BranchContact = object : Migration(31, 32) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE branches ADD COLUMN street TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE branches ADD COLUMN zipcode TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE branches ADD COLUMN city TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE branches ADD COLUMN phone TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE branches ADD COLUMN email TEXT DEFAULT NULL")
        }
    }

    val migration32To33BuyerInfo = object : Migration(32, 33) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE inspection ADD COLUMN buyerInfo TEXT DEFAULT NULL")
        }
    }

    val migration33To34SellerInfo = object : Migration(33, 34) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE inspection ADD COLUMN sellerInfo TEXT DEFAULT NULL")
        }
    }

    val migration34To35ExtendedGardeRa = object : Migration(34, 35) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Same table definition as carDbMigration10To11ExtendedGardeRa; items is NOT NULL with
            // no default, so every insert must supply it.
            database.execSQL("CREATE TABLE IF NOT EXISTS extended_paint_thickness(`id` INTEGER PRIMARY KEY NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `items` TEXT NOT NULL)")
        }
    }

    /*
    Moves the guaranteed price data into its own table, then rebuilds inspection and car_details
    with only the listed columns.
     */
    val migration35To36GalvaLioTable = object : Migration(35, 36) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // id alone is the primary key. The insert below fills only five columns, which leaves
            // guaranteed_price_status, previous_price and transport_status NULL and
            // guaranteed_price_expire ''.
            database.execSQL("CREATE TABLE IF NOT EXISTS guaranteed_price (`id` INTEGER PRIMARY KEY NOT NULL, `user_id` INTEGER NOT NULL, `guaranteed_price_status` TEXT DEFAULT NULL,`is_guaranteed_price_available` TEXT DEFAULT NULL, `guaranteed_price` INTEGER DEFAULT NULL, `previous_price` INTEGER DEFAULT NULL, `guaranteed_price_requested` INTEGER DEFAULT NULL, `guaranteed_price_expire` TEXT DEFAULT '', `transport_status` TEXT DEFAULT NULL, `reject_reasons` TEXT NOT NULL DEFAULT '[]')")
            // This must run before inspection and car_details are rebuilt, because the rebuild
            // drops isGalvaLioAvailable, guaranteed_price and guaranteed_price_requested.
            // It is an inner join on both id and user, so an inspection with no matching
            // car_details row gets no guaranteed_price row. Columns not listed here take their
            // defaults, for example reject_reasons becomes '[]'.
            database.execSQL("INSERT INTO guaranteed_price (id,user_id,is_guaranteed_price_available,guaranteed_price,guaranteed_price_requested) SELECT inspection.id,inspection.user_id,inspection.isGalvaLioAvailable,car_details.guaranteed_price,car_details.guaranteed_price_requested FROM inspection JOIN car_details ON inspection.id=car_details.id AND inspection.user_id=car_details.userId")
            // Keeps only the eleven listed inspection columns, and each one must already exist in
            // the old table or the copy fails. stock_number and user_id are NOT NULL here, so an
            // old row holding NULL in either makes the copy, and the migration, throw.
            rebuildTable(
                database,
                "inspection",
                listOf(
                    "id INTEGER PRIMARY KEY NOT NULL",
                    "stock_number TEXT NOT NULL",
                    "user_id INTEGER NOT NULL",
                    "hash TEXT",
                    "inspection_status TEXT",
                    "lastChangedTime TEXT",
                    "leadCreatedTime TEXT",
                    "source_type TEXT",
                    "actions TEXT",
                    "buyerInfo TEXT",
                    "sellerInfo TEXT",
                ),
            )
            // Rebuilds car_details with the same column list the car chain uses at its last step,
            // which drops guaranteed_price and guaranteed_price_requested after the insert above
            // has copied their values.
            createCarDetailsTable(database)
        }
    }

    // Second, separate migration chain starting again at version 1
    val carDbMigration1To2PiDataReports = object : Migration(1, 2) {
        // Runs the same statements as migration6To7PiDataReports, as the first step of this chain.
        override fun migrate(database: SupportSQLiteDatabase) {
            carStatusOtherInfoStatements.forEach(database::execSQL)
            database.execSQL("ALTER TABLE car_details_additional ADD COLUMN piData TEXT DEFAULT NULL")

            database.execSQL("CREATE TABLE IF NOT EXISTS reports (id INTEGER NOT NULL,  user_id  INTEGER NOT NULL,  mutation_id  INTEGER NOT NULL DEFAULT 0,  technicalReport TEXT DEFAULT NULL,  PRIMARY KEY(id))")
        }
    }

    val carDbMigration2To3Reports = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Same reports definition as carDbMigration1To2PiDataReports, so the statement does
            // nothing when that step has already created the table.
            database.execSQL("CREATE TABLE IF NOT EXISTS reports (id INTEGER NOT NULL,  user_id  INTEGER NOT NULL,  mutation_id  INTEGER NOT NULL DEFAULT 0,  technicalReport TEXT DEFAULT NULL,  PRIMARY KEY(id))")
        }
    }

    val carDbMigration3To4InternalNumber = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE car_details ADD COLUMN internal_number TEXT DEFAULT NULL")
        }
    }

    val carDbMigration4To5LicensePlate = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE car_details ADD COLUMN license_plate TEXT DEFAULT NULL")
        }
    }

    val carDbMigration5To6AdditionalPictures = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS additional_car_pictures (id INTEGER NOT NULL,  user_id  INTEGER NOT NULL,  mutation_id  INTEGER NOT NULL DEFAULT 0,  additional_pictures TEXT DEFAULT NULL,  PRIMARY KEY(id))")
        }
    }

    val carDbMigration6To7ElectricCar = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS electric_car (id INTEGER NOT NULL,  user_id  INTEGER NOT NULL,  mutation_id  INTEGER NOT NULL DEFAULT 0,  electric_car_data TEXT DEFAULT NULL,  PRIMARY KEY(id))")
        }
    }

    val carDbMigration7To8TranslationKeys = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE car_details ADD COLUMN fuelTypeTranslationKey TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE car_details ADD COLUMN gearBoxTranslationKey TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE car_details ADD COLUMN driveTypeTranslationKey TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE car_details ADD COLUMN bodyTypeTranslationKey TEXT DEFAULT ''")
        }
    }

    val carDbMigration8To9GalvaLio = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // These columns last only until carDbMigration11To12CarDetailsTable rebuilds
            // car_details without them; no step in this chain copies their values anywhere first.
            database.execSQL("ALTER TABLE car_details ADD COLUMN guaranteed_price INTEGER DEFAULT NULL")
            database.execSQL("ALTER TABLE car_details ADD COLUMN guaranteed_price_requested INTEGER DEFAULT NULL")
        }
    }

    val carDbMigration9To10OwnerType = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE car_details_additional ADD COLUMN ownerType INTEGER DEFAULT NULL")
        }
    }

    val carDbMigration10To11ExtendedGardeRa = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS extended_paint_thickness(`id` INTEGER PRIMARY KEY NOT NULL, `user_id` INTEGER NOT NULL, `mutationId` INTEGER NOT NULL, `items` TEXT NOT NULL)")
        }
    }

    val carDbMigration11To12CarDetailsTable = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Uses the same car_details rebuild as migration35To36GalvaLioTable, so both chains
            // end with the same car_details columns; every listed column must exist at version 11
            // of this chain.
            createCarDetailsTable(database)
        }
    }

    /**
     * Rebuilds car_details through rebuildTable with the thirty-two listed columns, in list order.
     * Any column not listed, such as guaranteed_price, is dropped with its data. userId and
     * mutationId are NOT NULL, so old rows need values in both. Both chains call this, so an edit
     * here changes the final car_details schema in each.
     */
    fun createCarDetailsTable(database: SupportSQLiteDatabase) {
        rebuildTable(
            database,
            "car_details",
            listOf(
                "id INTEGER PRIMARY KEY NOT NULL",
                "userId INTEGER NOT NULL",
                "mutationId INTEGER NOT NULL",
                "vin TEXT",
                "vin_digit TEXT",
                "internal_number TEXT",
                "license_plate TEXT",
                "market TEXT",
                "make TEXT",
                "mainType TEXT",
                "buildYear TEXT",
                "bodyType TEXT",
                "subType TEXT",
                "model TEXT",
                "comments TEXT",
                "canReadMileage INTEGER",
                "mileage TEXT",
                "engineName TEXT",
                "cubicCapacity REAL",
                "kw INTEGER",
                "hp INTEGER",
                "fuelTypeTranslationKey TEXT",
                "fuelType TEXT",
                "cylinders INTEGER",
                "gear INTEGER",
                "gearBoxTranslationKey TEXT",
                "driveType TEXT",
                "gearBox TEXT",
                "countryOfOrigin TEXT",
                "bodyTypeTranslationKey TEXT",
                "driveTypeTranslationKey TEXT",
                "confirmedSteps TEXT",
            ),
        )
    }

    /**
     * Changes a table's columns by copy and swap: it creates tableName_temp from the given
     * definitions, copies the named columns across, drops the original and renames the copy. Each
     * entry must begin with the column name followed by a space, and every name must exist in the
     * old table.
     */
    fun rebuildTable(database: SupportSQLiteDatabase, tableName: String, columns: List<String>) {
        // There is no IF NOT EXISTS here, so a leftover table with the temp name makes this
        // statement throw; for car_details the new table is car_details_temp.
        database.execSQL("CREATE TABLE ${tableName}_temp (${columns.joinToString(",")})")

        // Takes the text before the first space of each definition, so "id INTEGER PRIMARY KEY NOT
        // NULL" becomes id, and the inspection list yields id,stock_number,user_id,hash and so on,
        // in list order.
        val columnNames = columns.map { it.substringBefore(" ") }.joinToString(",")
        // The same name list is used on both sides, so each value goes to the column with the same
        // name whatever the old column order; a name the old table lacks makes SQLite throw.
        database.execSQL("INSERT INTO ${tableName}_temp ($columnNames) SELECT $columnNames FROM $tableName")

        // Dropping the original also drops its indexes and triggers, and nothing here recreates
        // them.
        database.execSQL("DROP TABLE $tableName")
        // After the rename the table has its original name, with only the listed columns and their
        // constraints.
        database.execSQL("ALTER TABLE ${tableName}_temp RENAME TO $tableName")
    }
}
