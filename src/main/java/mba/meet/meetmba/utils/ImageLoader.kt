/*
 * Contract for loading images into an AppCompatImageView; every load takes a nullable url, and
 * cancelLoad stops the work on a view.
 */
package mba.meet.meetmba.utils

import androidx.appcompat.widget.AppCompatImageView

interface ImageLoader {
    fun loadImage(imageView: AppCompatImageView, url: String?)
    fun loadAvatar(imageView: AppCompatImageView, id: Int?, url: String?)
    fun loadChatAttachment(imageView: AppCompatImageView, url: String?)
    fun loadChatReply(imageView: AppCompatImageView, url: String?)
    fun cancelLoad(imageView: AppCompatImageView)
}
