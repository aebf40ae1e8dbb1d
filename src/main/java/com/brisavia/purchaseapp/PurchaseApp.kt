/*
 * Sets up process-wide services at application start: date-time zone data, Firebase, the Koin
 * container, feature-flag providers, translations, upload workers and RxJava error handling.
 * Fields declared with inject are resolved lazily from Koin, so none of them may be read before
 * startKoin has run in onCreate. The language repository gives the initial language for loading
 * translations and then pushes later changes to AppLanguageHandler. The class also supplies
 * WorkManager's configuration.
 */
package com.brisavia.purchaseapp

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.jakewharton.threetenabp.AndroidThreeTen
import core.AppLanguageHandler
import core.FetchTrigger
import core.LazyTranslations
import core.ModuleList
import defaultfeatures.DefaultFeatureProvider
import app.featureflag.FetchIntervalSettings
import app.featureflag.RemoteFeatureFlags
import app.featureflag.SharedPrefsFeatureStore
import featureregistry.ConfigProviders
import app.fileupload2.FileServiceFactory
import app.imagesync2.ImageSyncInitializer
import app.inspection10.InspectionMessageBridge
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.language.LanguageRepository
import app.lifecycle.LifecycleObserverHolder
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module
import app.translation.TranslationsProvider
import lanvilia.TranslationsWrapper
import videoupload.VideoServiceComponents

class PurchaseApp : Application(), TranslationsProvider, Configuration.Provider {

    /**
     * Resolved lazily and first read by the getTranslations call in onCreate, after Koin has
     * started.
     */
    private val translationsWrapper by inject<TranslationsWrapper>()

    private val configProvider by inject<LanguageRepository>()

    private val imageUploadManager: ImageSyncInitializer by inject()

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)

        // Must run before FirebaseRemoteConfig.getInstance below, which needs an initialized
        // default Firebase app.
        FirebaseApp.initializeApp(this)

        // Injected fields depend on this container, so it must start before any of them is read.
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@PurchaseApp)
            modules(ModuleList.modules)
        }
        val providerChild = DefaultFeatureProvider()
        ConfigProviders.add(providerChild)
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
            // The interval settings are applied asynchronously, and the instance is used right
            // away without waiting for them.
            setConfigSettingsAsync(remoteConfigSettings(FetchIntervalSettings()))
        }
        ConfigProviders.add(
            RemoteFeatureFlags(
                remoteConfig,
                SharedPrefsFeatureStore(applicationContext as Application)
            )
        )

        // The stored language code selects which translations are loaded now; later changes arrive
        // through updateSubject.
        val langTag = configProvider.getLanguage().code
        translationsWrapper.getTranslations(langTag)
        disposables.add(configProvider.updateSubject.subscribe(AppLanguageHandler(this)))
        imageUploadManager.setUpWorkManager()
        videoUploadManager.setUpWorkManager()
        fileServiceManager.setUpWorkManager()
        syncNotificationManager.setUpLocalBroadcastManager()
        ProcessLifecycleOwner.get().lifecycle.addObserver(observerHolder.observer)
        // App-wide handler for errors that reach RxJava without a subscriber handling them
        val lazyTranslations = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyTranslations(this))
        RxJavaPlugins.setErrorHandler(FetchTrigger(lazyTranslations))
        // Gives RxJava 2, whose plugins sit in a separate package, the same handling; here a new
        // FetchTrigger is made for each error.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { FetchTrigger(lazyTranslations).accept(it) }
    }

    companion object {
        @JvmField
        val translationModule = module {
            single<TranslationsWrapper>(definition = TranslationsWrapperDefinition())
        }
    }

    override fun getTranslations2(): TranslationsWrapper = translationsWrapper

    private val videoUploadManager: VideoServiceComponents by inject()
    private val fileServiceManager: FileServiceFactory by inject()
    private val syncNotificationManager: InspectionMessageBridge by inject()
    private val observerHolder: LifecycleObserverHolder by inject()

    /**
     * WorkManager reads this when it initializes through this Configuration.Provider; it logs from
     * verbose level up.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setMinimumLoggingLevel(Log.VERBOSE).build()

    public override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so classes in secondary dex files can load during startup.
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
