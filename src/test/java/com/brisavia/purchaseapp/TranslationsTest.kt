/*
 * Checks that a TranslationsWrapper made by TranslationsWrapperDefinition, against a stub
 * BackendServer, gives the selected language's labels, falls back to English labels where the
 * language has none, and returns the key itself when no language has it. The test seeds the
 * server's store, builds the wrapper in a private Koin application and loads German. It then polls
 * until the remote labels have replaced the local ones, and @After closes both the Koin
 * application and the server.
 */
package com.brisavia.purchaseapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import lanvilia.TranslationsWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** The app's translations (PurchaseApp.translationModule's definition) fetched from the translations service. */
@RunWith(RobolectricTestRunner::class)
class TranslationsTest {

    /**
     * A new server for each test instance, so every test starts with an empty store.
     */
    private val server = BackendServer().start()
    /**
     * Null until translations() runs, so the safe call in stop() skips a test that failed before
     * building it.
     */
    private var koin: KoinApplication? = null

    @After
    fun stop() {
        koin?.close()
        server.close()
    }

    private fun translations(): TranslationsWrapper {
        // A koinApplication rather than startKoin: the container stays out of the global context,
        // and its single module holds only the translations definition.
        val app = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext<Context>())
            modules(org.koin.dsl.module { single<TranslationsWrapper>(definition = TranslationsWrapperDefinition()) })
        }
        koin = app
        return app.koin.get()
    }

    private fun TranslationsWrapper.load(language: String) {
        // Blocks until the first true update, or fails with a timeout after 20 seconds.
        getTranslations(language)
        subscribeToTranslationUpdates().filter { it }.timeout(20, TimeUnit.SECONDS).blockingFirst()
    }

    @Test
    fun selectedLanguageComesFromTheServiceAndMissingLabelsFromTheFallback() {
        // German has only the welcome title and English has both, so the German "onboarding_next"
        // can only come from the English fallback.
        server.store.addTranslation("msi", "de", "onboarding_welcome_title", "Willkommen")
        server.store.addTranslation("msi", "en", "onboarding_welcome_title", "Welcome")
        server.store.addTranslation("msi", "en", "onboarding_next", "Next")

        val translations = translations()
        translations.load("de")
        // the remote results arrive after the (empty) local ones: wait until both languages are in
        val deadline = System.currentTimeMillis() + 20_000
        // Ends on success or after 20 seconds; on timeout the asserts below show which label was
        // wrong.
        while ((translations.getLabelByName("onboarding_next") != "Next" || translations.getLabelByName("onboarding_welcome_title") != "Willkommen") &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }

        assertEquals("Willkommen", translations.getLabelByName("onboarding_welcome_title"))
        assertEquals("Next", translations.getLabelByName("onboarding_next"))
        assertEquals("unknown_key", translations.getLabelByName("unknown_key"))
    }
}
