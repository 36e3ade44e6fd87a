/*
 * Provides one singleton AppWebView on the Application context, which CalendarFragment re-attaches
 * each time its view is created.
 */
package mba.meet.meetmba.feature.calendar.di

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mba.meet.meetmba.feature.calendar.presentation.view.AppWebView

@Module
object CalendarModule {

    @Provides
    @Singleton
    fun provideWebView(application: Application): AppWebView {
        return AppWebView(application)
    }
}
