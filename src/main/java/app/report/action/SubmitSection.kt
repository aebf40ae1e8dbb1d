/*
 * Each submit section carries three fixed strings, a mutation id plus translation keys for its
 * section and its subsection, and the getters return them unchanged.
 */
package app.report.action

enum class SubmitSection(private val mutationId: String, private val sectionTranslationKey: String, private val subSectionTranslationKey: String) {
    /**
     * ADDITIONAL_DATA and SERVICE share one section key, so they differ only in mutation id and
     * subsection key.
     */
    ADDITIONAL_DATA("piSubmitAdditionalData", "eva_app_pi_additional_info_and_service", "eva_app_pi_additional_info_title"),
    SERVICE("piSubmitService", "eva_app_pi_additional_info_and_service", "eva_app_pi_service_title"),
    CONDITION("piSubmitCondition", "eva_app_pi_damages_and_condition", "eva_app_pi_conditions_title"),
    GUARANTEED_PRICE("piSubmitGalvaLio", "eva_app_pi_car_info_title", "guaranteed_price_label")
    ;

    fun getMutationId(): String {
        return this.mutationId
    }

    fun getSectionTranslationKey(): String {
        return this.sectionTranslationKey
    }

    fun getSubSectionTranslationKey(): String {
        return this.subSectionTranslationKey
    }
}
