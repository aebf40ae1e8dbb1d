/*
 * Builds translation keys for question titles and subtitles: items without children use their raw
 * key, and a versioned key is used only when the lookup returns something other than the key
 * itself.
 */
package testdrive.questionnaire

import answers.QuestionItem
import lanvilia.TranslationsWrapper

class QuestionTextResolver(val translations: TranslationsWrapper) {
    fun getSubtitle(item: QuestionItem): String? {
        if (item.children.isNullOrEmpty()) return null

        val subtitleKey: String = "eva-app-%s".format("${item.translationKey}.v2.subtitle")

        // The key, not the label, is returned; e.g. key brakes gives eva-app-brakes.v2.subtitle.
        return if (translations.getLabelByName(subtitleKey) != subtitleKey)
            subtitleKey
        else null
    }

    fun getTitle(item: QuestionItem): String {
        if (item.children.isNullOrEmpty()) return item.translationKey

        val keyName: String = "eva-app-%s".format("${item.translationKey}.v2")

        // Falls back to the key without the v2 suffix when no v2 label exists
        return if (translations.getLabelByName(keyName) == keyName)
            "eva-app-%s".format(item.translationKey)
        else keyName

    }
}
