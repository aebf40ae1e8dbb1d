/*
 * Holds an image sync initializer so it can be passed as one value.
 */
package app.imagesync2

class ImageServiceWrapper(val imageServiceHelper: ImageSyncInitializer)
