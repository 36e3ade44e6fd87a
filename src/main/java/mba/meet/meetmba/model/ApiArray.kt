/*
 * Holds one page of API results and whether another page follows.
 */
package mba.meet.meetmba.model

data class ApiArray<T: Any>(
    val data: List<T>,
    val hasNextPage: Boolean
)
