package com.brisavia.purchaseapp.featuresettings.ui.mainsettings

import analytics2.EventSender
import androidx.compose.runtime.Composable
import app.base.BaseFragment
import app.base.StateViewModel
import app.pricing3.LocalEvaTranslationWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import lanvilia.TranslationsWrapper
import tracking.wrappers.TrackerWrapperTwo

// The members the settings screen, its fragment and its action handler call, under the names they call them.

internal val <S : Any, A : Any, N : Any> StateViewModel<S, A, N>.stateFlow: StateFlow<S> get() = stateFlow()

/** The destinations to open; the null that clearNavigation sets after each one is not passed on. */
internal val <S : Any, A : Any, N : Any> StateViewModel<S, A, N>.navigationFlow: Flow<N> get() = navigationFlow().filterNotNull()

internal val TrackerWrapperTwo.sender: EventSender get() = baseTracker

internal val TrackerWrapperTwo.tracker: EventSender get() = baseTracker

internal fun BaseFragment.composeViewParams(): TranslationsWrapper = getTranslations()

/**
 * app.ui.components.AlertDialog with translation keys for its texts; iconResId is its first argument.
 */
@Composable
internal fun AlertDialog(
    iconResId: Int,
    title: String,
    message: String,
    confirmButtonLabel: String,
    dismissButtonLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isShowing: Boolean,
) {
    val translations = LocalEvaTranslationWrapper.current
    app.ui.components.AlertDialog(
        iconResId,
        translations.getLabel(title),
        translations.getLabel(message),
        translations.getLabel(confirmButtonLabel),
        translations.getLabel(dismissButtonLabel),
        onConfirm,
        onDismiss,
        isShowing,
    )
}
