package app.evaluation.tabs

import com.calretor.view.CustomTextView
import ui.binding.CaptionBinding

/*
 * Members that TabListAdapter calls under other names than their classes declare.
 */

/** The tab row's title: the caption text. */
internal val CaptionBinding.textViewItemTitle: CustomTextView get() = captionText

/** Shows the translation of [translationKey], with no default text. */
internal fun CustomTextView.applyTranslation(translationKey: String) = applyTranslation(translationKey, null)
