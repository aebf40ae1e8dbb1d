// Stand-in for ImagePicker's picker screen (com.nguyenhoanglam:ImagePicker), which no registry here
// serves. The app only reaches it as an Activity (its package name and startActivity).
package com.nguyenhoanglam.imagepicker.ui.imagepicker

import androidx.appcompat.app.AppCompatActivity

open class ImagePickerActivity : AppCompatActivity()
