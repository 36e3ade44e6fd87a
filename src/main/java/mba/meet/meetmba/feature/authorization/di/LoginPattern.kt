/*
 * Dagger qualifier that separates one binding from others of the same type.
 */
package mba.meet.meetmba.feature.authorization.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LoginPattern
