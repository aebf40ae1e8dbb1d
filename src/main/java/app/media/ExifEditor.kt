package app.media

/** The Exif tags of an image file or stream (AndroidX ExifInterface), under the name that the document store uses. */
typealias ExifEditor = androidx.exifinterface.media.ExifInterface
