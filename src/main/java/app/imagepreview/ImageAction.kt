package app.imagepreview

/** What the image gallery answers for the photo it shows (app.solveno's ImageActionHandler): delete it, or retake it. */
enum class ImageAction { DELETE_IMAGE, RETAKE_IMAGE }
