/*
 * A view model whose initial UI state is the content marker rather than loading.
 */
package app.ui.state

import app.base.BaseViewModel
import app.base.UiMarker

class ContentViewModel : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker = BaseViewState.ContentState
}
