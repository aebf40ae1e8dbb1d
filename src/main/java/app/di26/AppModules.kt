package app.di26

import android.content.SharedPreferences
import app.domain.AppDispatchers
import android.net.ConnectivityManager
import app.util3.BranchSource
import app.util3.BuildVersionProvider
import lb.BuildVersionGuard
/* not yet in the build: the classes these definitions call are not in yet
import android.net.ConnectivityManager
import app.base.LiveDataConverter
import app.eligibility.SuspendingFlagChecker
*/
import app.domain.ReporterHolder
import app.util3.ExceptionReporter
import app.featureconfig.NetLoggerGate
import app.featureconfig.RemoteConfigProvider
/* not yet in the build: the classes these definitions call are not in yet
import app.featureconfig.VideoPropertiesProvider
*/
import app.lifecycle.LifecycleObserverHolder
/* not yet in the build: the classes these definitions call are not in yet
import lb.BuildVersionGuard
import lb.LocalLoggingRemoveManager
*/
import lb.LogFormatter
/* not yet in the build: the classes these definitions call are not in yet
import lb.LogSharer
*/
import lb.LogWriter
import app.logging.LoggerInterceptor
import lb.LoggingInterceptor
import app.network.interceptors.AuthorizationInterceptor
import app.network.interceptors.ErrorResponseInterceptor
import app.network.interceptors.LqaErrorInterceptor
import app.network.interceptors.TokenRefreshInterceptor
import app.network.interceptors.UserAgentInterceptor
import app.network.interceptors.UserStateInterceptor
/* not yet in the build: the classes these definitions call are not in yet
import app.pricing3.PriceFormatter
import app.purchase.session.PreferencesHolder
*/
import app.user.UserRoleChecker
import app.purchase.session.PreferencesHolder
import app.util3.ConnectivityChecker
/* not yet in the build: the classes these definitions call are not in yet
import app.carsummary.CarSummaryRepository
import app.util3.BranchSource
import app.util3.BuildVersionProvider
import app.util3.CacheCleaner
import app.util3.CountdownTimer
*/
import app.util3.EvaluationSessionStorage
/* not yet in the build: the classes these definitions call are not in yet
import app.util3.FileManager
import app.util3.LabelFormatter
import app.util3.LocalDataSource
*/
import app.util3.LabelFormatter
import app.util3.RecordSink
import app.util3.VehicleRepository
import app.util3.CacheCleaner
import app.util3.FileManager
/* not yet in the build: the classes these definitions call are not in yet
import app.util3.ConnectivityChecker
*/
import analytics2.AnalyticsDependencies
/* not yet in the build: the classes these definitions call are not in yet
import inspection.nav.ManualFlowNavigator
*/
import com.brisavia.purchaseapp.commonui.utils.lifecycleobservers.AppProcessLifecycleObserver
import com.brisavia.validator.ValidatorUtil
import hostconfig.HostConfig
import java.util.concurrent.Executor
/* not yet in the build: the classes these definitions call are not in yet
import org.koin.core.module.dsl.singleOf
*/
import org.koin.core.qualifier.named
import org.koin.dsl.module
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lqa.status.AccessStatus
import com.apollographql.apollo3.ApolloClient
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Koin graph for the app. Each single is created once per Koin application and shared, while each
 * factory builds a new instance on every get, so interceptors and per-request helpers here never
 * keep state between callers.
 */
val appModule = module {
	single<Executor> { ExecutorProvider() }
	/* not yet in the build: the classes these definitions call are not in yet

	factory { LiveDataConverter(get()) }

	// Registered under a qualifier because its type is a plain value, and an unqualified binding
	// of that type would be matched by any get of the same type. The converter is a factory, so
	// this single calls it only on first resolution.
	single(named("ia_place_api_key")) {
		get<LiveDataConverter>().getPlaceApiKey()
	}
	// Depends on the qualified key above, so that name must stay registered and spelled the same
	// or this definition fails when first resolved.
	*/
	single<SharedPreferences>(named("commonSharedPreferences")) {
		SharedPreferencesDefinition(this, it)
	}
	factory<BranchSource> { ConnectivityMonitorFactory(this, it) }

	factory<ConnectivityManager> { SystemConnectivityDefinition(this, it) }

	single<CertificatePinner> { CertificatePinnerDefinition(this, it) }

	single<OkHttpClient> { HttpClientDefinition(this, it) }
	// Second client of the same type, kept apart by the qualifier. An unqualified get of this type
	// still resolves the definition above, so document-upload callers must ask for this name
	// explicitly.
	single<OkHttpClient>(named("DOCUMENT_UPLOAD_HTTP_CLIENT")) {
		OkHttpClientFactory(this, it)
	}

	single<FileManager> {
		ConfigRepositoryFactory(
			this, it
		)
	}

	// Passes an object as the definition instead of a lambda. It needs the Executor and
	// AnalyticsDependencies bindings in this module when first resolved.
	single<CacheCleaner>(definition = ExecutorFactory)

	/* not yet in the build: the crash reporter's provider (vb0.f_2, CrashlyticsProvider) stands nowhere
	single<vb0.f_2> { CrashlyticsProvider() }
	*/

	single<Interceptor>(named("loggerInterceptor")) { LoggerInterceptor(get()) }

	factory<AuthorizationInterceptor> {
		AuthorizationInterceptor(
			userSessionRepository = get()
		)
	}

	factory<ErrorResponseInterceptor> {
		ErrorResponseInterceptor(
			exceptionReporter = get()
		)
	}
	factory<TokenRefreshInterceptor> {
		TokenRefreshInterceptor(
			sessionRepository = get(),
			gson = get()
		)
	}
	factory<LqaErrorInterceptor> {
		LqaErrorInterceptor(
			lqaErrorChannel = get()
		)
	}
	/* not yet in the build: the classes these definitions call are not in yet

	single<CarSummaryRepository> {
		ConcurrentCacheProvider(
			api = get(),
			appDispatchers = get(),
			mockDataRepository = get(),
			localStorage = get(),
			deviceId = get(),
			deeplinkHandler = get(),
			sessionRepo = get()
		)
	}
	*/
	factory<UserAgentInterceptor> { UserAgentInterceptor(get(named("UserAgent"))) }

	factory<LoggingInterceptor> { LoggingInterceptor(get(), get()) }

	factory<UserStateInterceptor> {
		UserStateInterceptor(
			sessionRepository = get()
		)
	}
	factory<RemoteConfigProvider> {
		RemoteConfigProvider(
			sharedPreferences = get(named("commonSharedPreferences")),
			gson = get()
		)
	}
	factory<NetLoggerGate> {
		NetLoggerGate(
			userMetaDataRepository = get(),
			versionCodeProvider = get(),
			remoteConfigProvider = get(),
			exceptionReporter = get()
		)
	}
	/* not yet in the build: the classes these definitions call are not in yet
	factory<VideoPropertiesProvider> {
		CompositeDependencyFactory(
			sessionStore = get(),
			localPreferences = get(),
			deviceInfo = get(),
			appSettings = get(),
			versionProvider = get()
		)
	}
	*/
	factory<LogWriter> { ContextualScopedFactory(this, it) }

	factory<HostConfig> {
		TripleDependencyFactory(
			this, it
		)
	}

	single<LogFormatter> { PlainSingletonDefinition(this, it) }
	single<BuildVersionProvider> {
		EmptyRecordSingletonDefinition(this, it)
	}
	single<RecordSink> { SimpleSinkDefinition(this, it) }
	factory<BuildVersionGuard> {
		WrappedRecordFactory(this, it)
	}
	/* not yet in the build: the classes these definitions call are not in yet

	factory<LogSharer> {
		TranslationsGatewayFactory(
			fileManager = get(),
			defaultShare = get()
		)
	}
	single<LocalLoggingRemoveManager> {
		CarEvaluationService(
			downloadFileUseCase = get(),
			sendFileUseCase = get(),
			carSummaryRepository = get(),
			vcrConfigRepository = get(),
			dispatcher = get(),
			deviceId = get(),
			videoPropertyRepository = get()
		)
	}
	*/

	single<ApolloClient.Builder> {
		GatewayClientFactory(
			this, it
		)
	}
	// The gateway client that the repositories ask for unqualified, built from the builder above.
	single<ApolloClient> { get<ApolloClient.Builder>().build() }

	// Qualified client built from the builder single above. The notification repository asks for it by
	// this exact name, so renaming one side breaks resolution.
	single<ApolloClient>(named("apollo_client_anonymous")) {
		AnonymousGraphQlClientFactory(
			this, it
		)
	}

	single<androidx.work.WorkManager> {
		SharedConfigFactory(
			this, it
		)
	}

	single<ValidatorUtil> { ValidatorUtil() }

	single<AnalyticsDependencies> {
		TrackingServiceProvider(
			context = get()
		)
	}
	// The reporter that the databases' converters report through.
	single<ReporterHolder> {
		ReporterHolder(
			exceptionReporter = ExceptionReporter()
		)
	}
    single<AppProcessLifecycleObserver> { AppProcessLifecycleObserver(get()) }

    single<LifecycleObserverHolder> { LifecycleObserverHolder(get()) }

	single<AppDispatchers> { AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default) }

    single<UserRoleChecker> { UserRoleChecker(
	    userMetaDataRepository = get()
    ) }
	/* not yet in the build: the classes these definitions call are not in yet

	factory<ManualFlowNavigator> {
		RequestTrackerFactory(
			currentNavigationKey = get(),
			carGuidesCarModelKey = get()
		)
	}


    single<PriceFormatter> {
	    ValidatorProvider(
		    repo = get(),
		    validator = get()
	    )
    }
	*/
	factory<EvaluationSessionStorage> {
		EvaluationSessionStorage(
			sharedPreferences = get(named("commonSharedPreferences")), userSessionRepository = get()
		)
	}
	/* not yet in the build: the classes these definitions call are not in yet
	factory<SuspendingFlagChecker> {
		ServiceRepositoryFactory(
			serviceResultRepository = get()
		)
	}
	*/
	single<VehicleRepository> { VehicleRepository() }
	/* not yet in the build: the classes these definitions call are not in yet
	// Constructor reference: Koin resolves every constructor parameter with get, so each parameter
	// type needs a binding somewhere in the graph.
	singleOf(::LocalDataSource)
	*/

	single<LabelFormatter> { BareSingletonDefinition(this, it) }

	/*
	*/
	single<ConnectivityChecker> { ContextSingleDefinition(this, it) }

	single<PreferencesHolder> {
		NamedPreferencesDefinition(
			this,
			it
		)
	}
	/* not yet in the build: the classes these definitions call are not in yet
    factory<CountdownTimer> {
	    ModelSourceFactory(
		    realm = get(),
		    executor = get(),
		    schema = get()
	    )
    }
	*/
	// Named scope binding. Consumers must use the same qualifier, and as a single it lives as long
	// as the Koin application.
	single<CoroutineScope>(named("APPLICATION_SCOPE"), definition = ServiceSetDefinition)

	// The one LQA status channel: LqaErrorInterceptor publishes on it, BaseActivity observes it.
	single { BehaviorSubject.create<AccessStatus>() }

}
