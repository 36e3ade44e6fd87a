/*
 * Selection modes for the choosing list, carried as its mode argument.
 */
package mba.meet.meetmba.core.presentation.choosing

enum class SimpleChoosingListMode {
    Single,
    Multiple,
    SingleWithCustom,
}
