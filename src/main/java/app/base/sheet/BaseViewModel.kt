package app.base.sheet

import app.base.UiMarker

/** app.base.BaseViewModel without a type argument, as the summary's incomplete-inspection sheet names it. */
typealias BaseViewModel = app.base.BaseViewModel<UiMarker>
