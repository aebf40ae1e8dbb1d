package translations

import android.content.Context

/** The translations that the tires-and-brakes wheels page reads its messages from: the app's. */
val Context.wheelsTranslations get() = getTranslations(this)
