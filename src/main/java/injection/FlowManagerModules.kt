package injection

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The flow manager's definitions that its pickers share: the flow model's load and the step navigation
 * (app.injection2.FlowModule) and the cancelable multi picker's store of its selection (SetCancelableModule).
 */
object FlowManagerModules {
    val sharedModule: Module = module {
        includes(app.injection2.FlowModule.flowModule, app.injection2.SetCancelableModule.setCancelableModule)
    }
}
