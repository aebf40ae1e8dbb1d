/*
 * Contract for saving the general images described by save params.
 */
package app.generalimage

interface GeneralImagesSaver {

    fun saveGeneralImages(params: GeneralImagesSaveParams)
}
