/*
 * A closed set of UI markers with two stateless singletons for loading and content.
 */
package app.ui.state

import app.base.UiMarker

sealed class BaseViewState : UiMarker {
    object LoadingState : BaseViewState()
    object ContentState : BaseViewState()
}
