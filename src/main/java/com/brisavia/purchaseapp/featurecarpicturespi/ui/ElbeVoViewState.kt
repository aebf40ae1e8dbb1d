package com.brisavia.purchaseapp.featurecarpicturespi.ui

import app.base.UiMarker

import app.elbevo.PictureSection

/**
 * Idle and Loading are singletons, so compare them by identity.
 */
sealed class ElbeVoViewState: UiMarker {

    object Idle:ElbeVoViewState()

    data class Loaded(val data: List<PictureSection>): ElbeVoViewState()

    object Loading:ElbeVoViewState()
}
