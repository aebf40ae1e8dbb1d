/*
 * Data-free singleton CarIdEffect reporting a license plate load error.
 */
package app.carid2

object OnLicensePlateLoadErrorAction : CarIdEffect
