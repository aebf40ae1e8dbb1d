/*
 * Singleton AdditionalInfoInteractor with no data, so every use is the same instance.
 */
package app.solveno

object OnAddImageClick : AdditionalInfoInteractor
