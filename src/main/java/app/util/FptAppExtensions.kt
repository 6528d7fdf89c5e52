package app.util

import android.content.Context
import com.brateto.filmpourtous.FptApp

/** The application object of any of the app's contexts. */
val Context.fptApp: FptApp
    get() = applicationContext as FptApp
