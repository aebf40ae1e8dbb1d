/*
 * Holds the process-wide feedback dependencies and the use cases built from them. init stores the
 * given sources, then asks the provider for the configuration manager and the feedback manager and
 * keeps them in lateinit fields. The four use cases are lazy, and their factories read those
 * fields on first access. Any use case touched before init therefore throws
 * UninitializedPropertyAccessException. The submit and ask-me-later use cases both receive the one
 * shared sendFeedbackUseCase instance.
 */
package feedback

import android.content.Context
import com.brisavia.feedback.domain.api.ConfigurationManager
import com.brisavia.feedback.domain.api.FeedbackManager
import com.brisavia.feedback.domain.usecase.AskMeLaterUseCase
import com.brisavia.feedback.domain.usecase.SendFeedbackUseCase
import com.brisavia.feedback.domain.usecase.ShowConditionsUseCase
import com.brisavia.feedback.domain.usecase.SubmitFeedbackUseCase
import app.callbacks3.AnalyticsTracker
import app.callbacks3.TranslationsSource
import app.callbacks3.UserMetaDataSource
import java.lang.ref.WeakReference
import providers.FeedbackListener

object FeedbackModule {

    /**
     * Reads the lateinit field directly, so calling this before init throws.
     */
    internal fun getFeedbackManager(): FeedbackManager {
        return feedbackManager
    }

    // region Use Cases
    internal val showConditionsUseCase by lazy(ShowConditionsFactory.instance)
    /**
     * lazy with a plain initializer is synchronized, so each factory's result is built once and
     * cached. If a factory throws, the next access runs it again.
     */
    internal val sendFeedbackUseCase by lazy(SendFeedbackFactory.instance)
    internal val submitFeedbackUseCase by lazy(SubmitFeedbackFactory.instance)
    internal val askMeLaterUseCase by lazy(AskMeLaterFactory.instance)

    /**
     * Each factory is a function object with a private constructor and one companion instance,
     * which is handed to lazy as its initializer.
     */
    private class ShowConditionsFactory private constructor() :
        () -> ShowConditionsUseCase {

        override fun invoke(): ShowConditionsUseCase {
            val useCase = ShowConditionsUseCase(
                configurationManager = FeedbackModule.configurationManager,
                feedbackManager = FeedbackModule.getFeedbackManager(),
            )

            return useCase
        }

        companion object {
            val instance = ShowConditionsFactory()
        }
    }

    private class SendFeedbackFactory private constructor() :
        () -> SendFeedbackUseCase {

        override fun invoke(): SendFeedbackUseCase {
            val useCase = SendFeedbackUseCase(
                feedbackManager = FeedbackModule.getFeedbackManager(),
                analyticsProvider = FeedbackModule.analyticsProvider,
            )

            return useCase
        }

        companion object {
            val instance = SendFeedbackFactory()
        }
    }

    /**
     * Reading sendFeedbackUseCase here forces that lazy value too, so both use cases share one
     * instance.
     */
    private class SubmitFeedbackFactory private constructor() :
        () -> SubmitFeedbackUseCase {

        override fun invoke(): SubmitFeedbackUseCase {
            val useCase = SubmitFeedbackUseCase(
                feedbackManager = FeedbackModule.getFeedbackManager(),
                sendFeedbackUseCase = FeedbackModule.sendFeedbackUseCase,
            )

            return useCase
        }

        companion object {
            val instance = SubmitFeedbackFactory()
        }
    }

    private class AskMeLaterFactory private constructor() :
        () -> AskMeLaterUseCase {

        override fun invoke(): AskMeLaterUseCase {
            val useCase = AskMeLaterUseCase(
                feedbackManager = FeedbackModule.getFeedbackManager(),
                sendFeedbackUseCase = FeedbackModule.sendFeedbackUseCase,
            )

            return useCase
        }

        companion object {
            val instance = AskMeLaterFactory()
        }
    }
    // endregion

    internal val providerFactory = FeedbackManagerProvider()

    /**
     * Volatile makes a value written by init visible to use cases built on other threads.
     */
    @Volatile
    internal lateinit var userRoleProvider: UserMetaDataSource

    @Volatile
    internal var appContext: Context? = null

    // getFeedbackManager() stands beside it, so its getter takes another JVM name.
    @get:JvmName("feedbackManagerValue")
    @Volatile
    internal lateinit var feedbackManager: FeedbackManager

    @Volatile
    internal var settingsProvider: TranslationsSource? = null

    internal var feedbackManagerRef: WeakReference<FeedbackListener?>? = null

    /**
     * Set only by init. The ShowConditions factory reads it when it first runs.
     */
    @Volatile
    internal lateinit var configurationManager: ConfigurationManager

    @Volatile
    internal lateinit var analyticsProvider: AnalyticsTracker

    /**
     * The fields are assigned before the provider calls. A second init overwrites these fields,
     * but the provider returns its cached managers, which keep the first context and user role
     * source.
     */
    internal fun init(
        context: Context,
        userRoleProvider: UserMetaDataSource,
        settingsProvider: TranslationsSource,
        analyticsProvider: AnalyticsTracker,
    ) {
        appContext = context
        this.userRoleProvider = userRoleProvider
        this.settingsProvider = settingsProvider
        this.analyticsProvider = analyticsProvider

        configurationManager = providerFactory.getConfigurationManager(context = context)

        feedbackManager = providerFactory.getFeedbackManager(
            context = context,
            userRoleProvider = this.userRoleProvider,
        )
    }
}
