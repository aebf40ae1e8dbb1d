package app.splash

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue

import com.brisavia.inspectionapp.R

/**
 * Переключение на постоянную тему после сплеша
 */
open class SplashThemeApplier(val activity: Activity) {

    /**
     * Считать атрибуты сплеша из текущей темы и применить постоянную тему.
     */
    open fun applySplashTheme() {
        // One TypedValue is reused for every lookup, so each call overwrites the previous result.
        val typedValue = TypedValue()
        val theme = activity.theme

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        // The drawable is only requested when the icon attribute actually resolves.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)

        // Здесь мы применяем тему «постоянную»/«на каждый день», т.е. противоположную сплешу
        applyPostSplashTheme(theme, typedValue)
    }

    /**
     * Применить постоянную тему приложения, если она задана атрибутом postSplashScreenTheme.
     */
    fun applyPostSplashTheme(currentTheme: Resources.Theme, typedValue: TypedValue) {
        // If the attribute is absent, the current splash theme stays applied.
        if (currentTheme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val postSplashTheme = typedValue.resourceId
            // A zero resource id means no theme, so setTheme is skipped.
            if (postSplashTheme != 0) activity.setTheme(postSplashTheme)
        }
    }
}
