/*
 * Qualifier tagging the configured OkHttpClient that the Retrofit instance is built on.
 */
package mba.meet.meetmba.core.data.network.retrofit.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.BINARY

@Retention(BINARY)
@Qualifier
annotation class RetrofitOkHttpClient
