package com.brisavia.purchaseapp.featurecarpicturespi.ui

import app.base.UiMarker

import app.elbevo.PictureSection

/**
 * Initial and Failure are singletons, so compare them by identity.
 */
sealed class ElbeVoViewState: UiMarker {

    object Initial:ElbeVoViewState()

    data class SUCCESS(val data: List<PictureSection>): ElbeVoViewState()

    object Failure:ElbeVoViewState()
}
