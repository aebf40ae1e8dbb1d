package app.evnetia

/**
 * Holds the mapper that PhotoSelectionListener uses to build preview items.
 */
class PhotoMapperHolder(val evneTiaMapper: AdditionalPhotoMapper)
