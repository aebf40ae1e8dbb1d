package app.image

/** SetSingleImageParams under the argument names the media picker passes: the step's key and the picked file. */
fun SetSingleImageParams(id: String, value: String) = SetSingleImageParams(flowModelTK = id, path = value)
