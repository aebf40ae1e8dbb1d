package app.ui.compose

import android.view.View
import androidx.annotation.ColorRes
import com.google.android.material.snackbar.Snackbar

/**
 * The top-anchored snackbar of makeSnackbar with the text in textColorId on buttonTextColorId, which runs onActionClick
 * when it goes (null and nothing shown without a text).
 */
fun View.makeSnackbar(
    text: String?,
    @ColorRes textColorId: Int,
    @ColorRes buttonTextColorId: Int,
    onActionClick: () -> Unit
): Snackbar? = makeSnackbar(this, text, buttonTextColorId, textColorId, dismissCallback = onActionClick)
