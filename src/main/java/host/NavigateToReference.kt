/*
 * Function object that forwards each navigation request unchanged to the view model's nav-update
 * use case.
 */
package host

import app.params.HostNavParams
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostViewModel

class NavigateToReference(private val viewModel: HostViewModel) : (HostNavParams) -> Unit {
    override fun invoke(navParams: HostNavParams) {
        viewModel.navUpdateUseCase.execute(navParams)
    }
}
