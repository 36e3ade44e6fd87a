/*
 * Carries the position, path and name needed to preview one chat image.
 */
package mba.meet.meetmba.model.chat

data class ImagePreviewArgs(
    val position: Int,
    val path: String,
    val name: String,
)
