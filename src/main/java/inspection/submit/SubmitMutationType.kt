/*
 * Lists every inspection mutation of the submit flow with its mutation id and the translation keys
 * of the section and optional sub-section it belongs to. Mutation ids are all distinct, so one id
 * names one entry, while section keys repeat, grouping several entries under one section. The
 * three getters are the only read access to the private fields.
 */
package inspection.submit

/**
 * Identifies each inspection mutation that has to be submitted,
 * with the translation keys of its section and sub-section.
 */
enum class SubmitMutationType(
    private val mutationId: String,
    private val sectionTranslationKey: String,
    private val subSectionTranslationKey: String?
) {
    /**
     * ADDITIONAL_DATA, VIN_EQUIPMENT and VIN_NOTE share the carDetails section key but have
     * different sub-section keys.
     */
    ADDITIONAL_DATA(
        mutationId = "submitAdditionalData",
        sectionTranslationKey = "carOverview_pages_carDetails",
        subSectionTranslationKey = "additionalInfo_label"
    ),
    /**
     * MILEAGE and TEST_DRIVE_ANSWERS share the test-drive section and differ in sub-section.
     */
    MILEAGE(
        mutationId = "submitMileage",
        sectionTranslationKey = "carOverview_pages_testDrive",
        subSectionTranslationKey = "testDrive_page_mileage"
    ),
    TEST_DRIVE_ANSWERS(
        mutationId = "submitTestDriveAnswers",
        sectionTranslationKey = "carOverview_pages_testDrive",
        subSectionTranslationKey = "testDrive_page_testDrive"
    ),
    /**
     * The only entry without a sub-section key, so getSubSectionTranslationKey returns null for it
     * and callers must handle that.
     */
    CAR_PHOTOS(
        mutationId = "replaceCarImages",
        sectionTranslationKey = "carOverview_pages_elbeVo",
        subSectionTranslationKey = null
    ),
    /**
     * PAINT_THICKNESS and EXTENDED_PAINT_THICKNESS share both translation keys and differ only in
     * mutation id, so keys alone cannot tell them apart.
     */
    PAINT_THICKNESS(
        mutationId = "msiSubmitGardeRa",
        sectionTranslationKey = "carOverview_pages_velraVio",
        subSectionTranslationKey = "paint_thickness_label"
    ),
    EXTENDED_PAINT_THICKNESS(
        mutationId = "submitGardeRa",
        sectionTranslationKey = "carOverview_pages_velraVio",
        subSectionTranslationKey = "paint_thickness_label"
    ),
    DAMAGES(
        mutationId = "msiReplaceDamages",
        sectionTranslationKey = "carOverview_pages_velraVio",
        subSectionTranslationKey = "damages_label"
    ),
    HIGHLIGHTS(
        mutationId = "msiReplaceHighlights",
        sectionTranslationKey = "carOverview_pages_velraVio",
        subSectionTranslationKey = "highlights_label"
    ),
    WHEELS(
        mutationId = "submitWheels",
        sectionTranslationKey = "carOverview_pages_tiresAndBreaks",
        subSectionTranslationKey = "tiresAndBrakes_installed_wheels_title"
    ),
    /**
     * BRAKES reuses both translation keys of WHEELS, so only the mutation id separates the two
     * entries.
     */
    BRAKES(
        mutationId = "msiReplaceBrakeConditions",
        sectionTranslationKey = "carOverview_pages_tiresAndBreaks",
        subSectionTranslationKey = "tiresAndBrakes_installed_wheels_title"
    ),
    /**
     * EQUIPMENT and OTHER_INFO share the carStatus section key.
     */
    EQUIPMENT(
        mutationId = "submitEquipment",
        sectionTranslationKey = "carOverview_pages_carStatus",
        subSectionTranslationKey = "equipment_label"
    ),
    VIN_EQUIPMENT(
        mutationId = "submitVinEquipment",
        sectionTranslationKey = "carOverview_pages_carDetails",
        subSectionTranslationKey = "vin_manualFlow_info_title"
    ),
    OTHER_INFO(
        mutationId = "msiSubmitOtherInfo",
        sectionTranslationKey = "carOverview_pages_carStatus",
        subSectionTranslationKey = "other_info_label"
    ),
    /**
     * SERVICE, ACCIDENTS and OTHER_NOTE share the documents section key.
     */
    SERVICE(
        mutationId = "msiSubmitService",
        sectionTranslationKey = "carOverview_pages_documents",
        subSectionTranslationKey = "services_menuItem_service"
    ),
    ACCIDENTS(
        mutationId = "evaReplaceAccidents",
        sectionTranslationKey = "carOverview_pages_documents",
        subSectionTranslationKey = "services_menuItem_accident"
    ),
    OTHER_NOTE(
        mutationId = "submitOtherNote",
        sectionTranslationKey = "carOverview_pages_documents",
        subSectionTranslationKey = "otherNotes_placeholder_title"
    ),
    VIN_NOTE(
        mutationId = "submitVinNote",
        sectionTranslationKey = "carOverview_pages_carDetails",
        subSectionTranslationKey = "car_info_label"
    );
    
    fun getMutationId() = mutationId
    fun getSectionTranslationKey() = sectionTranslationKey
    fun getSubSectionTranslationKey() = subSectionTranslationKey
}
