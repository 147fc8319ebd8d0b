package app.preferences

import android.content.Context
import android.content.SharedPreferences

/** The app's own settings: first open, rating prompt and clean times. */
object AppPreferences {
    fun get(context: Context): SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
}
