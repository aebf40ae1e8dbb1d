package app.base.presenter

import androidx.annotation.LayoutRes
import app.base.UiMarker

/**
 * app.base.BaseMvpFragment as the locations list names it: no type arguments, its view model given by getPresenter.
 */
abstract class BaseMvpFragment(@LayoutRes layoutResId: Int) :
    app.base.BaseMvpFragment<app.base.BaseViewModel<UiMarker>, UiMarker>(layoutResId) {

    abstract fun getPresenter(): BaseViewModel

    override fun getModel(): app.base.BaseViewModel<UiMarker> = getPresenter()
}
