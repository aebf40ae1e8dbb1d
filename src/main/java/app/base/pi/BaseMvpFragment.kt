package app.base.pi

import app.base.UiMarker

/**
 * app.base.BaseMvpFragment as the new inspection's PI car info page names it: no type argument, its view model handed
 * over by provideViewModel and any of its states drawn by renderViewState.
 */
typealias BaseMvpFragment = app.base.state.BaseMvpFragment<UiMarker>
