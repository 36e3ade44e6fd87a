/*
 * Qualifier tagging the nullable auth token string injected into the authorization interceptor.
 */
package mba.meet.meetmba.core.data.network.retrofit.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.BINARY

@Retention(BINARY)
@Qualifier
annotation class RetrofitAuthToken
