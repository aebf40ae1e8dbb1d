/*
 * Builds the A1Tracker by hand, wiring the trackerinjection factories from the Android context and
 * AnalyticsSettings. Each factory is wrapped in DoubleCheck.provider, which builds its value on
 * the first get() and returns it afterwards, so a provider handed to several consumers yields one
 * instance. Each provider is created after the ones it takes, which fixes the order of these
 * lines.
 */
package analytics2

import dagger.internal.DoubleCheck
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.inspection10.JsonParserProvider
import time.Clock
import tracker.A1Tracker
import app.analytics3.AnalyticsSettings
import trackerinjection.CacheFactory
import trackerinjection.ConfigFactory
import trackerinjection.Coordinator
import trackerinjection.Dispatcher
import trackerinjection.HttpClientFactory
import trackerinjection.QueueFactory
import trackerinjection.SenderFactory
import trackerinjection.Serializer
import trackerinjection.ServiceFactory
import trackerinjection.StoreFactory
import trackerinjection.TrackerBuilder
import trackerinjection.TrackerConfig
import trackerinjection.TrackerModule

object TrackerFactory : Function2<Scope, ParametersHolder, A1Tracker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): A1Tracker {
        val context = p1.androidContext()
        val settings = p1.get<AnalyticsSettings>()
        // One config feeds the service, HTTP client, cache, config and JSON parser factories.
        val trackerConfig = TrackerConfig(context, settings)
        val serializer = Serializer()
        // This single dispatcher is shared by the sender, queue and store factories.
        val dispatcher = Dispatcher()
        val clock = Clock()
        val serviceFactory = DoubleCheck.provider(ServiceFactory(trackerConfig))
        val coordinator = Coordinator(serializer, serviceFactory)
        // The queue factory and the builder hold this same memoizing provider, so whatever it
        // builds is built once.
        val httpClientFactory = DoubleCheck.provider(HttpClientFactory(trackerConfig))
        val senderFactory = DoubleCheck.provider(SenderFactory(dispatcher))
        val queueFactory = DoubleCheck.provider(QueueFactory(dispatcher, httpClientFactory, senderFactory))
        val storeFactory = DoubleCheck.provider(StoreFactory(dispatcher, queueFactory))
        val cacheFactory = DoubleCheck.provider(CacheFactory(trackerConfig))
        val configFactory = DoubleCheck.provider(ConfigFactory(trackerConfig))
        val jsonParserProvider = DoubleCheck.provider(JsonParserProvider(trackerConfig))
        val builder = TrackerBuilder(clock, storeFactory, cacheFactory, httpClientFactory, configFactory, jsonParserProvider)
        // The outer provider is read once and then dropped; the single binding is what keeps one
        // tracker. A result that is not an A1Tracker fails the cast with ClassCastException.
        return DoubleCheck.provider(TrackerModule(trackerConfig, coordinator, builder)).get() as A1Tracker
    }
}
