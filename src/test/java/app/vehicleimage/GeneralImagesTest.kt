package app.vehicleimage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di28.AppUseCaseModules
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.domain.ReporterHolder
import app.generalimage.GeneralImage
import app.generalimage.GeneralImagesGetParams
import app.generalimage.GeneralImagesSaveParams
import app.sync4.SyncListener
import app.sync4.SyncParams
import app.util3.ExceptionReporter
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The car pictures' general photos, through the use cases that the EvneTia screen asks Koin for
 * (GeneralImagesSaveUseCase, GeneralImagesGetUseCase): what one inspection saves is what it lists,
 * and another inspection lists none.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralImagesTest {

    private val io = Executors.newSingleThreadExecutor()
    private var koin: KoinApplication? = null

    @After
    fun tearDown() {
        koin?.close()
        io.shutdown()
    }

    @Test
    fun savedGeneralImagesAreListedForTheirInspectionOnly() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val app = koinApplication {
            androidContext(context)
            modules(app.data.db.appModule, AppUseCaseModules.module, module {
                single { ReporterHolder(ExceptionReporter()) }
                single<SyncListener> { object : SyncListener { override fun onResult(params: SyncParams) = Unit } }
                single<Executor> { io }
            })
        }
        koin = app
        val save = app.koin.get<ExecutorTask<Any>>(named("GeneralImagesSaveUseCase"))
        val list = app.koin.get<ObservableUseCase<Any, List<GeneralImage>>>(named("GeneralImagesGetUseCase"))

        // Room refuses the main thread, as the app's use cases never run there
        io.submit {
            save.process(GeneralImagesSaveParams(5, 7L, listOf(GeneralImage("h1", "/photos/a.jpg"), GeneralImage("h2", "/photos/b.jpg")), false))
        }.get()
        // The use case subscribes on the executor that Koin gives it
        val listed = list.executeObservable(GeneralImagesGetParams(5, 7L)).blockingFirst().map { it.filePath } to
            list.executeObservable(GeneralImagesGetParams(6, 7L)).blockingFirst().map { it.filePath }

        assertEquals(listOf("/photos/a.jpg", "/photos/b.jpg") to emptyList<String>(), listed)
    }
}
