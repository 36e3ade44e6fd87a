/*
 * Splits on comma plus space and drops blank pieces, e.g. "a, , b" gives [a, b].
 */
package mba.meet.meetmba.extensions

fun String.splitToList(): List<String> {
    return split(", ").filter { it.isNotBlank() }
}
