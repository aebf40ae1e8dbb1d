package translationlocals

import app.pricing3.LocalEvaTranslationWrapper

/** The translations that the fragments' compose views provide (LocalEvaTranslationWrapper). */
val LocalTranslationsWrapper get() = LocalEvaTranslationWrapper
