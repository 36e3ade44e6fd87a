/*
 * Pairs each custom GraphQL scalar type with the adapter that converts its values.
 */
package mba.meet.meetmba.core.data.network.apollo.utils

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarType

data class CustomTypeAdapters(
    val list: List<Pair<CustomScalarType, Adapter<*>>>
)
