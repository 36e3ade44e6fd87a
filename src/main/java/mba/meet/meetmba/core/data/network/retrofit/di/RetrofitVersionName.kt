/*
 * Qualifier tagging the version string sent in each request's version header.
 */
package mba.meet.meetmba.core.data.network.retrofit.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.BINARY

@Retention(BINARY)
@Qualifier
annotation class RetrofitVersionName
