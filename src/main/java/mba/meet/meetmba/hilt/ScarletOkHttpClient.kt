/*
 * Dagger qualifier that separates this OkHttp binding from unqualified ones.
 */
package mba.meet.meetmba.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ScarletOkHttpClient
