package app.language

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageRepositoryImplTest {

    private val defaultLocale = Locale.getDefault()
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("language-test", Context.MODE_PRIVATE)
    private val subject = BehaviorSubject.create<Language>()
    private val repository =
        LanguageRepositoryImpl(LanguageLocalRepository(preferences), subject, SystemLanguageRepository())

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun savedChoiceWinsOverDeviceLanguageAndIsAnnounced() {
        Locale.setDefault(Locale.FRENCH)
        assertEquals(Language.FRENCH, repository.getLanguage())

        repository.setLanguage(Language.GERMAN)

        assertEquals("de", preferences.getString("language_key", null))
        assertEquals(Language.GERMAN, subject.value)
        assertEquals(Language.GERMAN, repository.getLanguage())
    }

    @Test
    fun unknownCodesFallBackToEnglish() {
        Locale.setDefault(Locale.JAPANESE)
        preferences.edit().putString("language_key", "xx").commit()
        assertEquals(Language.ENGLISH, repository.getLanguage())
    }
}
