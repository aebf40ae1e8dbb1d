package app.ui.translations

import app.pricing3.LocalEvaTranslationWrapper

/** The translations that a composable reads labels from: the ones that the fragment's compose view provides. */
val LocalLabelDictionary get() = LocalEvaTranslationWrapper
