/*
 * Koin module body that registers six singletons for the review feature, each built by a separate
 * Function2 definition object. Declaration order does not constrain construction, because each
 * single is built only when it is first requested.
 */
package di2

import app.feedback3.FeedbackLauncher
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.navigation3.PathResolver
import inappreview.InAppReviewRepository
import inappreview.ReviewPromptManager
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object ReviewModuleInit :
    Function1<Module, Unit> {
    override fun invoke(
        p1: Module
    ) {
        p1.single<FeedbackLauncher>(
            definition = ReviewServiceDefinition,
        )
        p1.single<ReviewPromptManager>(
            definition = ReviewRepositoryDefinition,
        )
        // Consumers must request SubscribingUseCase with this exact name, because an unqualified
        // lookup does not match this binding.
        val inAppReviewBasicDialogUseCaseQualifier = named("InAppReviewBasicDialogUseCase")

        p1.single<SubscribingUseCase<*, *>>(
            inAppReviewBasicDialogUseCaseQualifier,
            definition = DispatcherDefinition,
        )
        p1.single<InAppReviewRepository>(
            definition = ProviderDefinition,
        )
        // FeedbackRepositoryImpl is exposed only as PathResolver, which SubmitDefinition resolves
        // for FeedbackUseCase.
        p1.single<PathResolver>(
            definition = GatewayDefinition,
        )
        val inAppReviewSubmitFeedbackUseCaseQualifier = named("InAppReviewSubmitFeedbackUseCase")

        // The name string must match the qualifier used at injection, just as for the binding
        // above.
        p1.single<ObservableUseCase<*, *>>(
            inAppReviewSubmitFeedbackUseCaseQualifier,
            definition = SubmitDefinition,
        )
    }
}
