package app.base.sheet

import androidx.annotation.LayoutRes
import app.base.UiMarker

/**
 * app.base.BaseBottomSheetFragment as the summary's incomplete-inspection sheet names it: with no type parameters, its
 * model a view model of any UI state (app.base.sheet.BaseViewModel) and render taking that state.
 */
abstract class BaseBottomSheetFragment(@LayoutRes layoutRes: Int = 0) :
    app.base.BaseBottomSheetFragment<BaseViewModel, UiMarker>(layoutRes)
