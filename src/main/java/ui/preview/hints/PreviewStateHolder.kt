package ui.preview.hints

class PreviewStateHolder {

    // Car areas whose confirmation leads to the "show more" screen
    fun shouldShowMorePhotos(carArea: String): Boolean = when (carArea) {
        "evneTia_screen_title",
        "damages_more_photo_question",
        "highlights_more_photo_question",
        "eva_app_pi_images_more_photo_question",
        "eva_app_pi_images_more_documents_question",
        "upload_purchase_documents_screen_title",
        "eva_app_pi_damages_more_photo_question" -> true
        else -> false
    }
}
