package validation.tasks

import app.inspection.testdrive.TestDriveQuestion
import app.additionalinfo.AdditionalInfoDateState
import com.brisavia.purchaseapp.solrira.ui.notification.FailedReasonViewState
import inspection.model.ServiceDataState
import io.reactivex.functions.Function

typealias ServiceMapping = MappingFunction<ServiceDataState>

typealias AdditionalInfoMapping = MappingFunction<AdditionalInfoDateState>

typealias TestDriveMapping = MappingFunction<TestDriveQuestion>

typealias FailedInspectionReasonMapping = MappingFunction<FailedReasonViewState>

/**
 * Wraps a plain function as Function, so Kotlin lambdas can be passed where Function is expected.
 */
class MappingFunction<T>(private val mapper: Function1<Any?, T?>): Function<Any?, T?>  {

    // The input is untyped; the mapper must handle whatever value the source emits, null included.
    override fun apply(data: Any): T? =
        mapper(data)
}
