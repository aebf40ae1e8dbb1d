package app.damage3

import app.base.LiveDataConverter
import app.domain.SubscribingUseCase
import carsummary.CarSummaryRepository
import io.reactivex.subjects.Subject
import java.util.concurrent.Executor
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The preview screens' shared state: the latest action that a preview page dispatched. A screen that subscribes gets the
 * latest one first, so the preview activity dispatches [PreviewAction.Dismiss] before it finishes.
 */
class PreviewStateController : PreviewController {
    private val state = CarSummaryRepository<PreviewDataState>()

    override fun getState(): CarSummaryRepository<PreviewDataState> = state

    override fun dispatch(action: PreviewAction) = state.emit(PreviewDataState(action))
}

/** The "PreviewUseCase" that the preview activity and its pages take: execute dispatches, subscribers get the states. */
class PreviewUseCase(
    threadExecutor: Executor,
    private val controller: PreviewController,
) : SubscribingUseCase<PreviewAction, PreviewDataState>(threadExecutor) {
    override fun execute(params: PreviewAction?) {
        params?.let { controller.dispatch(it) }
    }

    override fun subscribeOnSubject(): Subject<PreviewDataState> = controller.getState()
}

/** The preview screens' use case, one for the app, and the LiveDataConverter that the preview activity's view model takes. */
val previewUseCaseModule = module {
    single<PreviewController> { PreviewStateController() }
    single<SubscribingUseCase<PreviewAction, PreviewDataState>>(named("PreviewUseCase")) { PreviewUseCase(get(), get()) }
    factory { LiveDataConverter() }
}
