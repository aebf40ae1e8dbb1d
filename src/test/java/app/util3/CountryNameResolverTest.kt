/*
 * Builds a real LanguageRepositoryImpl over a private SharedPreferences file, a fresh
 * BehaviorSubject and the system language, and hands it to CountryNameResolver. The same code DE
 * then resolves to the English or the German country name, depending on the language set just
 * before.
 */
package app.util3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.language.Language
import app.language.LanguageLocalRepository
import app.language.LanguageRepositoryImpl
import app.language.SystemLanguageRepository
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryNameResolverTest {

    @Test
    fun countryNamesFollowTheChosenAppLanguage() {
        val preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("country-test", Context.MODE_PRIVATE)
        val languages = LanguageRepositoryImpl(LanguageLocalRepository(preferences), BehaviorSubject.create(), SystemLanguageRepository())
        val resolver = CountryNameResolver(languages)

        // The same resolver instance gives both names, so it reads the language on each resolve,
        // not only when it is built.
        languages.setLanguage(Language.ENGLISH)
        assertEquals("Germany", resolver.resolve("DE"))
        languages.setLanguage(Language.GERMAN)
        assertEquals("Deutschland", resolver.resolve("DE"))
    }
}
