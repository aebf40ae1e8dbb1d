package app.accident.model

data class RepairSource(
    val name: String, val translationKey: String
) {
    // The translation key is printed in its wrapped form.
    override fun toString(): String =
        "RepairSource(name=$name, translationKey=TranslationKey(tk=$translationKey))"
}
