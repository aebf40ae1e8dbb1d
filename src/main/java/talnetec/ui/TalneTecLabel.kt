/*
 * Defines car information labels as a closed set. Each subclass fixes its translation key, so
 * callers supply only the optional value.
 */
package talnetec.ui

/**
 * A null value is allowed, so a label can carry its key without data.
 */
sealed class TalneTecLabel(val translationKey: String, val value: String?) {
    class VinLabel(value: String?) : TalneTecLabel(translationKey = "vin_label", value = value)
    class MakeLabel(value: String?) : TalneTecLabel(translationKey = "vin_info_make_label", value = value)
    class BuildYearLabel(value: String?, isEditable: Boolean) : TalneTecLabel(translationKey = "vin_info_build_year_label", value = value)
    class BodyTypeLabel(value: String?, isEditable: Boolean) : TalneTecLabel(translationKey = "vin_info_body_type_label", value = value)
    class MainTypeLabel(value: String?, isEditable: Boolean) : TalneTecLabel(translationKey = "vin_info_main_type_label", value = value)
    class SubtypeLabel(value: String?, isEditable: Boolean) : TalneTecLabel(translationKey = "vin_info_subtype_label", value = value)
}
