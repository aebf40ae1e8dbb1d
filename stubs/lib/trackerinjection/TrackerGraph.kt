// Stand-in for the maker's analytics tracker library (see tracker/A1Tracker.kt): the pieces of its object graph that
// analytics2.TrackerFactory wires by hand, each a javax.inject.Provider as DoubleCheck needs. The primary tool posts
// each event to the tracking service through tracking3.TrackingApi (its host stays as written; the backend.url setting
// sends it to the stand-in server); the secondary tool logs it to Firebase Analytics. A tool of the app's settings with
// no tracker of its own reports to the tracking service.
package trackerinjection

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsSettings
import app.network.interceptors.BackendUrlInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import time.Clock
import tracker.A1Tracker
import tracking3.TrackingApi

class TrackerConfig(val context: Context, val settings: AnalyticsSettings)

/** Writes an event as the tracking service's JSON body: name, category, time and its properties. */
class Serializer {
    fun serialize(event: AnalyticsEvent, settings: AnalyticsSettings, time: Long): JsonObject = JsonObject().apply {
        addProperty("label", event.name)
        addProperty("category", event.category?.value)
        addProperty("organization", settings.config.organization)
        addProperty("appName", settings.config.appName)
        addProperty("appVersion", settings.config.appVersion)
        addProperty("sessionId", settings.config.sessionId)
        addProperty("timestamp", time)
        for ((key, value) in event.properties) addProperty(key.name, value.toString())
    }
}

/** The thread the trackers send on. */
class Dispatcher : Executor {
    private val executor = Executors.newSingleThreadExecutor()
    override fun execute(command: Runnable) = executor.execute(command)
}

class HttpClientFactory(private val config: TrackerConfig) : Provider<OkHttpClient> {
    override fun get(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(BackendUrlInterceptor())
        .build()
}

class ServiceFactory(private val config: TrackerConfig) : Provider<TrackingApi> {
    override fun get(): TrackingApi = Retrofit.Builder()
        .baseUrl(config.settings.config.baseUrl + "/")
        .client(HttpClientFactory(config).get())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(TrackingApi::class.java)
}

/** The primary tool: posts each event to the tracking service. */
class Coordinator(private val serializer: Serializer, private val service: Provider<TrackingApi>) {
    fun tracker(config: TrackerConfig, clock: Clock) = A1Tracker.ToolTracker { event ->
        val settings = config.settings
        service.get().trackEvent(settings.config.projectId, serializer.serialize(event, settings, clock.now()))
            .subscribe({}, { Log.w("A1Tracker", "tracking failed: ${it.message}") })
    }
}

class SenderFactory(private val dispatcher: Dispatcher) : Provider<Executor> {
    override fun get(): Executor = dispatcher
}

class QueueFactory(
    private val dispatcher: Dispatcher,
    private val httpClient: Provider<OkHttpClient>,
    private val sender: Provider<Executor>,
) : Provider<Executor> {
    override fun get(): Executor = sender.get()
}

class StoreFactory(private val dispatcher: Dispatcher, private val queue: Provider<Executor>) : Provider<Executor> {
    override fun get(): Executor = queue.get()
}

class CacheFactory(private val config: TrackerConfig) : Provider<Context> {
    override fun get(): Context = config.context
}

class ConfigFactory(private val config: TrackerConfig) : Provider<TrackerConfig> {
    override fun get(): TrackerConfig = config
}

/** Builds the secondary tool's tracker: Firebase Analytics, logged on the store's thread. */
class TrackerBuilder(
    val clock: Clock,
    private val store: Provider<Executor>,
    private val cache: Provider<Context>,
    private val httpClient: Provider<OkHttpClient>,
    private val config: Provider<TrackerConfig>,
    private val jsonParser: Provider<*>,
) {
    fun secondaryTracker() = A1Tracker.ToolTracker { event ->
        store.get().execute {
            val params = Bundle().apply { for ((key, value) in event.properties) putString(key.name, value.toString()) }
            FirebaseAnalytics.getInstance(cache.get()).logEvent(event.name, params)
        }
    }

    fun trackerConfig(): TrackerConfig = config.get()
}

class TrackerModule(
    private val config: TrackerConfig,
    private val coordinator: Coordinator,
    private val builder: TrackerBuilder,
) : Provider<A1Tracker> {
    override fun get(): A1Tracker {
        val settings = builder.trackerConfig().settings
        val primary = coordinator.tracker(config, builder.clock)
        val toolTrackers = HashMap<Any, A1Tracker.ToolTracker>()
        settings.params.forEach { toolTrackers[it] = primary }
        settings.eventValues.forEach { (tool, value) -> toolTrackers[tool] = A1Tracker.ToolTracker(value::report) }
        return A1Tracker(A1Tracker.Config(settings.mapper, settings.params, toolTrackers), primary, builder.secondaryTracker())
    }
}
