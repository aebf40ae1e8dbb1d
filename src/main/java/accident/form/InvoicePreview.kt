package accident.form

import android.content.Intent
import androidx.fragment.app.Fragment
import app.damage2.PreviewArguments

/**
 * Opens the picture preview on the accident's invoice pictures: featurepreview's PreviewActivity with its arguments
 * under "previewParams" and request code 912, as its PreviewNavigator does. PreviewActivity is not in the build yet
 * (see the README), so it is named here by its class name; once it is built, PreviewActivity.PreviewNavigator.launch
 * takes this call's place.
 */
object InvoicePreview {
    private const val PREVIEW_ACTIVITY = "com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity"

    fun launch(fragment: Fragment, arguments: PreviewArguments) {
        val context = fragment.context ?: return
        val intent = Intent().setClassName(context, PREVIEW_ACTIVITY).putExtra("previewParams", arguments)
        if (!arguments.withAnimation) intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, 912)
    }
}
