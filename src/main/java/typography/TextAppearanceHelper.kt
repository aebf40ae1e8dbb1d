package typography

/** Sets a text style on a text view, under the package app.wheels.ui's rows import. */
typealias TextAppearanceHelper = textstyle.TextAppearanceHelper
