/*
 * Runs LqaStatusActivity in a plain Application with a Koin graph built by hand in @Before. Shared
 * preferences hold the cached remote config, translations answer "T:" plus the key, and analytics
 * calls return null. An EventSender records each event name, HostConfig reads the cached config,
 * logout does nothing, and every dispatcher is Main. Each test launches the activity with one
 * AccessStatus, checks which texts the Compose screen shows, and checks the single tracked event.
 * @After stops Koin, so the next @Before can start it again.
 */
package com.brisavia.purchaseapp.commonui.lqastatus

import analytics2.AnalyticsDependencies
import analytics2.EventSender
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.domain.AppDispatchers
import app.domain.DefaultHolder
import app.featureconfig.RemoteConfigProvider
import app.language.LanguageModules
import app.usecase.ParamSuspendProducer
import com.google.gson.Gson
import hostconfig.HostConfig
import kotlinx.coroutines.Dispatchers
import lanvilia.TranslationsWrapper
import lqa.status.AccessStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LqaStatusActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Filled by the EventSender below; the tests compare the whole list, so each launch must track
     * exactly one event.
     */
    private val tracked = mutableListOf<String>()

    @Before
    fun startKoinWithScreenDependencies() {
        // With English as the default, the blocked screen is expected to show the "en" service
        // number from the cached config.
        Locale.setDefault(Locale.ENGLISH)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes at once, so the config is in place before Koin and the activity read it.
        val prefs = context.getSharedPreferences("lqa-test", Context.MODE_PRIVATE)
        // The remote config as the forced-update check caches it: the support numbers per language.
        prefs.edit().putString("ConfigResponseData", """{"serviceNumbers":{"en":"+49 30 1234","de":"+49 30 9999"}}""").commit()
        // Translations answer with their key, so the test sees which keys the screen shows.
        val translations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TranslationsWrapper::class.java)) { _, method, args ->
            if (method.name.startsWith("getLabel")) "T:${args[0]}" else null
        } as TranslationsWrapper
        // A proxy that answers every method call with null.
        val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsDependencies::class.java)) { _, _, _ -> null } as AnalyticsDependencies
        startKoin {
            modules(
                module {
                    // Bound under the "commonSharedPreferences" qualifier, the same preferences
                    // that hold the cached config.
                    single<SharedPreferences>(named("commonSharedPreferences")) { prefs }
                    single { translations }
                    single { reporter }
                    single<EventSender> {
                        object : EventSender {
                            override fun track(name: String, params: HashMap<String, String>) { tracked += name }
                        }
                    }
                    // Reads the config through RemoteConfigProvider over the same preferences; the
                    // two get() calls resolve from this graph.
                    single { HostConfig(RemoteConfigProvider(prefs, Gson()), get(), get()) }
                    // Registered as "LogoutUseCase"; produce does nothing, so logging out has no
                    // effect in these tests.
                    single<ParamSuspendProducer<DefaultHolder, Unit>>(named("LogoutUseCase")) {
                        object : ParamSuspendProducer<DefaultHolder, Unit>() {
                            override suspend fun produce(param: DefaultHolder) = Unit
                        }
                    }
                    // Every dispatcher is Main, so the screen's work runs on Robolectric's main
                    // looper.
                    single { AppDispatchers(Dispatchers.Main, Dispatchers.Main, Dispatchers.Main) }
                },
                LanguageModules.languageModule,
                LqaStatusActivity.lqaStatusModule,
            )
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The status goes in the LQA_STATUS extra; use() closes the scenario once the test block ends.
     */
    private fun launch(status: AccessStatus) = ActivityScenario.launch<LqaStatusActivity>(
        Intent(ApplicationProvider.getApplicationContext(), LqaStatusActivity::class.java).putExtra(LQA_STATUS, status)
    )

    @Test
    fun blockedUserSeesBlockedTextsAndTheHotlineOfTheirLanguageButNoLogout() {
        launch(AccessStatus.BLOCKED).use {
            compose.onNodeWithText("T:lqa_status_blocked_title").assertExists()
            compose.onNodeWithText("T:lqa_status_blocked_description").assertExists()
            // The hotline text is the label key followed by the number for English.
            compose.onNodeWithText("T:lqa_hotlineNumber_title +49 30 1234").assertExists()
            compose.onNodeWithText("T:lqa_callNow_title").assertExists()
            compose.onNodeWithText("T:navigation_menu_logout").assertDoesNotExist()
            assertEquals(listOf("blockedUserScreen_displayed"), tracked)
        }
    }

    @Test
    fun userWithoutRoleCanLogOut() {
        launch(AccessStatus.USER_WITHOUT_ROLE).use {
            compose.onNodeWithText("T:lqa_status_invalid_title").assertExists()
            compose.onNodeWithText("T:navigation_menu_logout").assertExists()
            assertEquals(listOf("unauthorisedUserScreen_displayed"), tracked)
        }
    }
}
