/*
 * Wraps Glide with a fixed set of options for each kind of image in the app: plain images,
 * circular avatars, and rounded chat attachments and replies. Avatar loads fall back to a bundled
 * asset avatar from HuddleAvatarProvider. CustomTransition cross-fades only images fetched over
 * the network, so cached images appear at once.
 */
package mba.meet.meetmba.utils

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.log

class AppImageLoader(
    private val huddleAvatarProvider: HuddleAvatarProvider
) : ImageLoader {

    override fun loadImage(imageView: AppCompatImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(FitCenter())
            .into(imageView)
    }

    override fun loadAvatar(imageView: AppCompatImageView, id: Int?, url: String?) {
        val context = imageView.context
        val defaultAvatar = huddleAvatarProvider.getUri(id, context)
        // A null url falls back to the asset URI; if that is null too, Glide is given a null
        // model.
        val avatar = url ?: defaultAvatar

        // The same request serves as both the thumbnail and the error image, so the asset avatar
        // shows while the url loads and stays if the load fails.
        val errorBuilder = Glide.with(imageView)
            .load(defaultAvatar)
            .transform(CircleCrop())

        Glide.with(imageView)
            .load(avatar)
            .error(errorBuilder)
            .thumbnail(errorBuilder)
            .transition(DrawableTransitionOptions.with(CustomTransition()))
            .transform(CircleCrop())
            .override(400)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    override fun loadChatAttachment(imageView: AppCompatImageView, url: String?) {
        // The radius comes from a dimension resource in pixels and is applied after CenterCrop, so
        // the rounding fits the cropped bounds.
        val radius = imageView.resources.getDimensionPixelOffset(R.dimen.corner_radius_normal)
        Glide.with(imageView)
            .load(url)
            .transition(DrawableTransitionOptions.with(CustomTransition()))
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(imageView)
    }

    override fun loadChatReply(imageView: AppCompatImageView, url: String?) {
        val radius = imageView.resources.getDimensionPixelOffset(R.dimen.corner_radius_normal)
        Glide.with(imageView)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(imageView)
    }

    override fun cancelLoad(imageView: AppCompatImageView) {
        try {
            // Cancels any pending request for this view and clears its image; any error is logged
            // instead of thrown.
            Glide.with(imageView).clear(imageView)
        } catch (e: Exception) {
            e.log()
        }
    }

    private class CustomTransition : TransitionFactory<Drawable> {
        override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
            // Only REMOTE loads get a cross-fade; loads from memory or disk cache get
            // NoTransition, so recycled views don't flicker.
            return when (dataSource) {
                DataSource.REMOTE -> {
                    DrawableCrossFadeFactory.Builder()
                        .build()
                        .build(dataSource, isFirstResource)
                }
                else -> NoTransition.get()
            }
        }
    }
}
