/*
 * Data-free singleton CarIdEffect for dismissing the VIN dialog.
 */
package app.carid2

object OnDismissVinDialogAction : CarIdEffect
