package com.brisavia.purchaseapp.db.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.domain.ReporterHolder
import app.util3.ExceptionReporter
import app.wheel.GardeRaEntity
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The local database as the app's Koin module (app.data.db.appModule, "dbLocal") builds it, with
 * its converters and migrations: a paint thickness record (the DAO that GardeRaRepositoryImpl
 * reads and writes) is stored and read back per inspection and user.
 */
@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {

    private var koin: KoinApplication? = null
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        koin?.close()
        io.shutdown()
    }

    @Test
    fun paintThicknessIsStoredAndReadBackPerInspectionAndUser() {
        val app = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext<Context>())
            // ReporterHolder's own definition is not in the build yet
            modules(app.data.db.appModule, module { single { ReporterHolder(ExceptionReporter()) } })
        }
        koin = app
        val database = app.koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        val saved = GardeRaEntity(7, 3L, hood = true, left = false, roof = true)

        // Room refuses queries on the main thread, as the app's repositories never run them there
        val (found, otherUser) = io.submit<Pair<GardeRaEntity?, GardeRaEntity?>> {
            database.itemStore().save(saved)
            database.itemStore().find(7, 3L) to database.itemStore().find(7, 4L)
        }.get()

        assertEquals(saved, found)
        assertNull(otherUser)
        database.close()
    }
}
