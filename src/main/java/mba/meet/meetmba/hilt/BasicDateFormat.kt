/*
 * A Hilt qualifier that selects the date-only SimpleDateFormat binding.
 */
package mba.meet.meetmba.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BasicDateFormat
