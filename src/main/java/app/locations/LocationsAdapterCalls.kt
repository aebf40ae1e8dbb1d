package app.locations

import com.calretor.view.CustomTextView

/** The label's translated text under the name the locations list's rows call. */
internal fun CustomTextView.setTranslatableText(key: String, defaultTextIfNotFound: String?) =
    applyTranslation(key, defaultTextIfNotFound)
