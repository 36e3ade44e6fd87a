/*
 * Dagger qualifier: only bindings and injection points marked with it match each other.
 */
package mba.meet.meetmba.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ScarletAuthToken
