package com.brisavia.purchaseapp.featurepreview.ui

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.UiMarker
import kotlin.properties.ReadOnlyProperty

/**
 * app.base's MVP base as the preview's pages name it (they import these under app.base's names): a view model of
 * UiMarker states, and fragments that hand it in as createViewModel, provideViewModel or presenter.
 */
typealias UiViewModel = BaseViewModel<UiMarker>

/** The damage page's base: its view model by createViewModel, its states drawn by renderViewState. */
abstract class PreviewPageFragment(@LayoutRes layoutResId: Int) : BaseMvpFragment<UiViewModel, UiMarker>(layoutResId) {

    abstract fun createViewModel(): UiViewModel

    override fun getModel() = createViewModel()
}

/** The damages' page base: its view model by presenter, its states (S) drawn by renderViewState. */
abstract class PresenterFragment<S : UiMarker, P : UiViewModel>(@LayoutRes layoutResId: Int) :
    BaseMvpFragment<BaseViewModel<S>, S>(layoutResId) {

    abstract fun presenter(): P

    @Suppress("UNCHECKED_CAST")
    override fun getModel() = presenter() as BaseViewModel<S>
}

/** The video page's base: its view model as the viewModel property, its states (S) drawn by renderViewState. */
abstract class ViewModelFragment<VM : UiViewModel, S : UiMarker>(@LayoutRes layoutResId: Int) :
    BaseMvpFragment<BaseViewModel<S>, S>(layoutResId) {

    abstract val viewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun getModel() = viewModel as BaseViewModel<S>
}

/** The more-photos page base: its view model by provideViewModel, its states drawn by render, its binding by binding(). */
abstract class PreviewStateFragment<S : UiMarker>(@LayoutRes layoutResId: Int) :
    BaseMvpFragment<BaseViewModel<S>, S>(layoutResId) {

    abstract fun provideViewModel(): UiViewModel

    abstract fun render(viewState: S)

    @Suppress("UNCHECKED_CAST")
    override fun getModel() = provideViewModel() as BaseViewModel<S>

    override fun renderViewState(state: S) = render(state)

    private val currentView: View? get() = view

    /** The binding of the fragment's current view (dialog.viewBinding's property), or null while it has none. */
    fun <T> ReadOnlyProperty<Fragment, T?>.binding(): T? = getValue(this@PreviewStateFragment, ::currentView)
}

/** The pages' view models' base: MutableLiveData's setValue and getValue under the obfuscated names they call. */
abstract class PreviewBaseViewModel : BaseViewModel<UiMarker>() {

    fun <T> MutableLiveData<T>.l(value: T?) {
        setValue(value)
    }

    fun <T> MutableLiveData<T>.d(): T? = value
}

/** The video page's view model base: its initial state as a property. */
abstract class PropertyStateViewModel : PreviewBaseViewModel() {

    abstract val initialState: UiMarker

    override fun initialState() = initialState
}
