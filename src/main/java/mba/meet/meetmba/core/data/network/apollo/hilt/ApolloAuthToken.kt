/*
 * Dagger qualifier for the access token String that builds the authorization interceptor.
 */
package mba.meet.meetmba.core.data.network.apollo.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloAuthToken
