package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno

import androidx.navigation.NavController
import app.solveno.OpenCameraToRetakeImage

/** Goes back to the previous screen of the graph; does nothing when this screen is the graph's first. */
fun NavController.safeNavigateUp(): Boolean = previousBackStackEntry != null && navigateUp()

/** A retake picks one image, which replaces the draft's image at the marker's path. */
internal val OpenCameraToRetakeImage.imagePickerSource: Int get() = 1
internal val OpenCameraToRetakeImage.imageId: String get() = imagePath
