package gateway

import app.domain.ExecutorTask
import java.util.concurrent.Executor
import navigation.NavigationRequest
import testdrive.evaluation.RemoteConfig
import testdrive.evaluation.TestDriveDordeTix

/**
 * The test-drive pages' navigation ("TestDriveNavigateUseCase", made by app.di6.ExecutorTaskDefinition): on the
 * executor, hands the page that a request comes from to the test-drive host's repository (RemoteConfig.submit), which
 * selects that page and publishes the page after it as the host's next one.
 */
class ExecutorGateway(
    executor: Executor,
    private val remoteConfig: RemoteConfig
) : ExecutorTask<NavigationRequest>(executor) {

    override fun process(params: NavigationRequest) {
        remoteConfig.submit(
            TestDriveDordeTix(
                inspectionId = params.inspectionId,
                completedTK = params.sourceScreenName,
                userId = params.userId
            )
        )
    }
}
