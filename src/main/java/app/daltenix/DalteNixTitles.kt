package app.daltenix

object DalteNixTitles {
    /**
     * Order matters: TalneTecMapper pairs these keys with linked items by index.
     */
    val titleKeys = listOf(
        "vin_manualFlow_make_title",
        "vin_manualFlow_mainType_title",
        "vin_manualFlow_buildYear_title",
        "vin_manualFlow_bodyType_title",
        "vin_manualFlow_subType_title",
        "vin_manualFlow_model_title"
    )
}
