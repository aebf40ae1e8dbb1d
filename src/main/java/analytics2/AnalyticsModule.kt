package analytics2

import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
/* not yet in the build (tracker.A1Tracker and its trackerinjection graph are not in the tree; AnalyticsSettings is left out):
import tracker.A1Tracker
import app.analytics3.AnalyticsSettings
*/

/**
 * Mostly singletons, so the tracker graph is built once per app; only the duration counter
 * executor is a factory and is recreated on each request.
 */
val analyticsModule: Module = module {
    single<String>(named("UserAgent"), definition = UserAgentBuilderModule)
    /* not yet in the build (TrackerOptionsFactory is UserIdConfigModule):
    single(definition = TrackerOptionsFactory)
    */
    single(definition = UserAgentModule)
    /* not yet in the build (AnalyticsProviderFactory is EventEnricherModule, AnalyticsSettingsFactory is AnalyticsTrackerModule;
       EventSender is the EventTracker that AnalyticsTrackerFactory builds around A1Tracker):
    single(definition = AnalyticsProviderFactory)
    single<AnalyticsSettings>(definition = AnalyticsSettingsFactory)
    // TrackerFactory runs on first request of A1Tracker and needs AnalyticsSettings and an Android
    // context in the scope.
    single<A1Tracker>(definition = TrackerFactory)
    single<EventSender>(definition = AnalyticsTrackerFactory)
    */
    single<TrackerWrapper>(definition = EventSenderFactory)
    single<StockNumberHolder>(definition = StockNumberAppenderFactory)
    // Named so StockNumberAppenderFactory can look it up; renaming one side breaks resolution.
    /* not yet in the build (StockNumberExtractorFactory is BackgroundExecutorModule; the duration handlers of
       AnalyticsStoreModule, AnalyticsCacheModule, AnalyticsQueueModule and DurationCounterModule are left out):
    single(named("StockNumberExtractorUseCase"), definition = StockNumberExtractorFactory)
    */
    single<DurationAppender>(definition = DurationTrackerModule)
    /* not yet in the build:
    single(named("ANALYTICS_DURATION_START_NAME"), definition = DurationStartFactory)
    single(named("ANALYTICS_DURATION_STOP_NAME"), definition = DurationStopFactory)
    single(named("ANALYTICS_DURATION_PROVIDE_NAME"), definition = DurationProvideFactory)
    // A factory, so every injection point gets a fresh executor instead of a shared one.
    factory<AnalyticsDurationCounterExecutor>(definition = DurationCounterExecutorFactory)
    */
}
