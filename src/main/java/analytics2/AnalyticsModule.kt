/*
 * Registers the analytics object graph with Koin, binding each type to a definition function, with
 * qualifiers where one type has several bindings. Singles are built lazily on first request and
 * then shared, so declaration order does not matter. Events flow from the EventSender, built as an
 * EventTracker, through TrackEventTask into the A1Tracker that TrackerFactory builds from
 * AnalyticsSettings.
 */
package analytics2

import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.analytics.AnalyticsDurationCounterParams
import app.domain.ObservableUseCase
import app.usecase.ParamSuspendProducer
import app.usecase.UseCase
import android.content.pm.ApplicationInfo
import org.koin.android.ext.koin.androidContext
import tracker.A1Tracker
import app.analytics3.AnalyticsSettings

val analyticsModule: Module = module {
    single<String>(named("UserAgent"), definition = UserAgentBuilderModule)
    // The debug flag of UserIdConfig and the analytics settings: the app's debuggable flag.
    single<Boolean>(named("IsDebugMode")) { (androidContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 }
    single(definition = UserIdConfigModule)
    single(definition = UserAgentModule)
    // The anonymous object overrides nothing, so it keeps EventConfig's default members.
    single<BidSelector> { object : BidSelector {} }
    single(definition = EventEnricherModule)
    single<AnalyticsSettings>(definition = AnalyticsTrackerModule)
    single<A1Tracker>(definition = TrackerFactory)
    // The EventSender is an EventTracker, and TrackerWrapper below wraps this same single.
    single<EventSender>(definition = AnalyticsTrackerFactory)
    single<TrackerWrapper>(definition = EventSenderFactory)
    single<StockNumberHolder>(definition = StockNumberAppenderFactory)
    // This qualifier must match the one StockNumberAppenderFactory looks up.
    single<ObservableUseCase<Int, String>>(named("StockNumberExtractorUseCase"), definition = BackgroundExecutorModule)
    single<DurationAppender>(definition = DurationTrackerModule)
    // These three bindings share a parameter type and differ only by qualifier, so injection
    // points must name the qualifier.
    single<ParamSuspendProducer<AnalyticsDurationCounterParams, Long>>(named("ANALYTICS_DURATION_PROVIDE_NAME"), definition = AnalyticsQueueModule)
    single<UseCase<AnalyticsDurationCounterParams>>(named("ANALYTICS_DURATION_START_NAME"), definition = AnalyticsStoreModule)
    single<UseCase<AnalyticsDurationCounterParams>>(named("ANALYTICS_DURATION_STOP_NAME"), definition = AnalyticsCacheModule)
    // A factory, so every injection gets a new executor, unlike the singles above.
    factory<AnalyticsDurationCounterExecutor>(definition = DurationCounterModule)
}
