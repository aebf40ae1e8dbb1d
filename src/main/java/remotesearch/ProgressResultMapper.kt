package remotesearch

import app.feature.overview.OverviewDataState
import app.feature.overview.OverviewProgressDataState
import io.reactivex.functions.Function

/** The overview's progress mapper (app.evaluation.sync.ProgressMapper) as the operator function its use case maps with. */
fun ResultMapper(mapper: (OverviewProgressDataState) -> OverviewDataState) =
    Function<OverviewProgressDataState, OverviewDataState> { mapper(it) }
