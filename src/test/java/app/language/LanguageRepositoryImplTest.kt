/*
 * Builds an isolated KoinApplication from languageModule, with the test's SharedPreferences bound
 * under the "commonSharedPreferences" name. The tests check that a saved choice beats the device
 * locale and that unknown codes fall back to English. Locale's default is JVM-wide state, so
 * tearDown restores the value captured when the instance was created.
 */
package app.language

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.After
import org.junit.Before
import org.koin.core.Koin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageRepositoryImplTest {

    /**
     * Captured when the test instance is created, before any test changes the default.
     */
    private val defaultLocale = Locale.getDefault()
    private lateinit var preferences: SharedPreferences
    private lateinit var koin: Koin
    private lateinit var repository: LanguageRepository

    @Before
    fun startKoin() {
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("language-test", Context.MODE_PRIVATE)
        preferences = prefs
        koin = koinApplication {
            modules(
                module { single<SharedPreferences>(named("commonSharedPreferences")) { prefs } },
                LanguageModules.languageModule,
            )
        }.koin
        repository = koin.get()
    }

    @After
    fun tearDown() {
        koin.close()
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun savedChoiceWinsOverDeviceLanguageAndIsAnnounced() {
        Locale.setDefault(Locale.FRENCH)
        // With nothing saved yet, the French device locale gives FRENCH.
        assertEquals(Language.FRENCH, repository.getLanguage())

        repository.setLanguage(Language.GERMAN)

        // The choice is stored as its code "de" under "language_key".
        assertEquals("de", preferences.getString("language_key", null))
        // The subject's value holds the last language that was set.
        assertEquals(Language.GERMAN, repository.updateSubject.value)
        // A new lookup through Koin reads back the saved choice.
        assertEquals(Language.GERMAN, koin.get<LanguageRepository>().getLanguage())
    }

    @Test
    fun unknownCodesFallBackToEnglish() {
        Locale.setDefault(Locale.JAPANESE)
        // commit() writes synchronously. Neither the saved code nor the Japanese locale gives a
        // supported language here, so the expected result is ENGLISH.
        preferences.edit().putString("language_key", "xx").commit()
        assertEquals(Language.ENGLISH, repository.getLanguage())
    }
}
