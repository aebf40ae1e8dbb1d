/*
 * Data-free singleton CarIdEffect for confirming the VIN dialog.
 */
package app.carid2

object OnConfirmVinDialogAction : CarIdEffect
