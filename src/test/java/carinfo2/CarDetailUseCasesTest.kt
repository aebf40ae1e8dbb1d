package carinfo2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.domain.ReporterHolder
import app.sync4.SyncListener
import app.sync4.SyncParams
import app.util3.ExceptionReporter
import car.detail.CarDetailParams
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The stored car details of an inspection, through the use cases that app.di7's module registers over
 * car.detail.CarDetailRepository: the comments an update writes are what the inspection observes, and
 * an inspection with nothing stored observes a blank entry (the entity's empty comments).
 */
@RunWith(RobolectricTestRunner::class)
class CarDetailUseCasesTest {

    private val io = Executors.newSingleThreadExecutor()
    private var koin: KoinApplication? = null

    @After
    fun tearDown() {
        koin?.close()
        io.shutdown()
    }

    @Test
    fun updatedCommentsAreObservedForTheirInspectionOnly() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val app = koinApplication {
            androidContext(context)
            modules(app.data.db.appModule, app.di7.SingletonModules.definitions, module {
                single { ReporterHolder(ExceptionReporter()) }
                single<SyncListener> { object : SyncListener { override fun onResult(params: SyncParams) = Unit } }
                single<Executor> { io }
            })
        }
        koin = app
        val update = app.koin.get<UpdateCarDetailUseCase>()
        val observe = app.koin.get<ObserveCarDetailUseCase>()

        // Room refuses the main thread, as the app's use cases never run there
        io.submit { update.process(CarDetailParams(5, 7L, "scratch on the left door")) }.get()
        val observed = observe.executeObservable(CarDetailParams(5, 7L)).blockingFirst().data.comments to
            observe.executeObservable(CarDetailParams(6, 7L)).blockingFirst().data.comments

        assertEquals("scratch on the left door" to "", observed)
    }
}
