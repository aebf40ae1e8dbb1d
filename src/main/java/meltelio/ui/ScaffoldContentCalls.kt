package meltelio.ui

import app.base.BaseFragment

/** The translations that the sold page's scaffold provides to its labels. */
internal fun BaseFragment.translationsProvider() = getTranslations()
