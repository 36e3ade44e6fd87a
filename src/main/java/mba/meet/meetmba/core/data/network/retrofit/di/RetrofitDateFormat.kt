/*
 * Qualifier tagging the SimpleDateFormat that the Jackson ObjectMapper uses for dates.
 */
package mba.meet.meetmba.core.data.network.retrofit.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.BINARY

@Retention(BINARY)
@Qualifier
annotation class RetrofitDateFormat
