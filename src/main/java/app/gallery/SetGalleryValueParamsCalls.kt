package app.gallery

/** SetGalleryValueParams under the argument names the gallery picker passes: the step's key and the picked paths. */
fun SetGalleryValueParams(id: String, value: ArrayList<String>) = SetGalleryValueParams(flowModelTK = id, paths = value)
