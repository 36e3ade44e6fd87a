/*
 * Shows one chat image full screen, with a toolbar that tapping the image hides or shows, and an
 * options dialog that opens the image link in a browser, downloads it, copies the link or shares
 * it. The path and name come from navigation arguments. The path is both the load source and the
 * link passed to each of the four actions, and the name is the title and the download file name.
 * While the screen is open it allows any orientation. Closing it, its exit animation and view
 * teardown each lock the activity back to portrait.
 */
package mba.meet.meetmba.screen.chat.preview

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.copyToClipboard
import mba.meet.meetmba.core.extension.openUrl
import mba.meet.meetmba.core.presentation.fragment.BaseFragment
import mba.meet.meetmba.core.presentation.options.OptionsDialog
import mba.meet.meetmba.core.presentation.options.OptionsRVAdapter
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.databinding.FragmentImagePreviewBinding
import mba.meet.meetmba.model.chat.options.message.ImagePreviewOption
import mba.meet.meetmba.utils.ImageLoader

@AndroidEntryPoint
class ImagePreviewFragment : Hilt_ImagePreviewFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Reading these throws if path or name is missing or null, because ImagePreviewFragmentArgs
     * checks both when it is built from the arguments.
     */
    private val args by navArgs<ImagePreviewFragmentArgs>()

    /**
     * Created on first use and then reused, so showOptions checks isShowing on the same instance
     * that it shows.
     */
    private val optionsDialog by lazy { OptionsDialog(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentImagePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun configureFragment() {
        super.configureFragment()

        // Rotation is unlocked only while this screen is shown. close, onCreateAnimation and
        // onDestroyView set portrait again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // The transition name is keyed by the image path, so a shared-element transition can match
        // this view with another view that has the same name.
        ViewCompat.setTransitionName(binding.imageView, "image_${args.path}")

        onBackPressedCallback = {
            close()
            true
        }
        onBackPressedCallback = { onBack() }

        binding.toolbar.setButton(Toolbar.ButtonPosition.LeftOutside, R.drawable.ic_arrow_back) { close() }
        binding.toolbar.setButton(Toolbar.ButtonPosition.RightOutside, R.drawable.ic_options) { showOptions() }

        binding.toolbar.setBackgroundResource(R.drawable.bg_toolbar_gradient)
        binding.toolbar.setTint(R.color.text_primary)

        // Tapping the image toggles the toolbar. INVISIBLE becomes VISIBLE, and any other state
        // becomes INVISIBLE. beginDelayedTransition animates the change over 200 ms.
        binding.imageView.setOnClickListener {
            TransitionManager.beginDelayedTransition(
                binding.root, AutoTransition().setDuration(200),
            )
            binding.toolbar.visibility =
                if (binding.toolbar.visibility == View.INVISIBLE) View.VISIBLE
                else View.INVISIBLE
        }

        imageLoader.loadImage(binding.imageView, args.path)

        // An empty name falls back to the generic title string. For example, "" shows
        // image_preview_title, while "photo.jpg" is shown as is.
        val title = args.name.takeIf { it.isNotEmpty() }
            ?: getString(R.string.image_preview_title)
        binding.toolbar.setTitle(title)
    }

    /**
     * Returns true when the back press was used to reset the zoom. Any zoom other than exactly 1f,
     * for example 2.5f, animates back to 1f. At exactly 1f it returns false.
     */
    private fun onBack(): Boolean {
        // Zoomed in: reset the zoom instead of leaving the screen
        if (binding.imageView.currentZoom != 1f) {
            binding.imageView.setZoomAnimated(
                1f,
                0.5f,
                0.5f,
                200,
            )
            return true
        }
        return false
    }

    /**
     * Locks portrait before navigateUp. onCreateAnimation and onDestroyView apply the same lock on
     * the other exit paths.
     */
    private fun close() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        navigateUp()
    }

    /**
     * Does nothing while the dialog is already showing. Otherwise it builds a fresh adapter that
     * lists every ImagePreviewOption value. Picking an option dismisses the dialog before
     * selectOption handles it.
     */
    private fun showOptions() {
        if (optionsDialog.isShowing) return

        val adapter = OptionsRVAdapter<ImagePreviewOption> { option ->
            optionsDialog.dismiss()
            selectOption(option)
        }
        adapter.replaceData(ImagePreviewOption.values().toList())

        optionsDialog.setAdapter(adapter)
        optionsDialog.show()
    }

    /**
     * Options other than the four handled here do nothing.
     */
    private fun selectOption(option: ImagePreviewOption) {
        when (option) {
            ImagePreviewOption.OpenInBrowser -> openInBrowser()
            ImagePreviewOption.Download -> download()
            ImagePreviewOption.CopyLink -> {
                // Copies the path string itself to the clipboard with the label "Image Link".
                args.path.copyToClipboard(requireContext(), "Image Link", R.string.global_copied_to_clipboard)
            }
            ImagePreviewOption.Share -> share()
            else -> Unit
        }
    }

    private fun openInBrowser() {
        args.path.openUrl(requireContext())
    }

    /**
     * Returns without any feedback if the DownloadManager service cannot be obtained. The request
     * saves the file into the public Downloads folder under args.name, keeps a notification after
     * completion, and may use metered or roaming networks.
     */
    private fun download() {
        val downloadManager = ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)
            ?: return

        val request = DownloadManager.Request(Uri.parse(args.path))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(args.name)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, args.name)
            .setDescription("Downloading")
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        downloadManager.enqueue(request)
    }

    /**
     * Loads the image as a Bitmap through Glide, with DATA caching keeping the fetched source
     * bytes on disk. It then writes the bitmap to MediaStore through getUriFromBitmap and offers
     * it in an ACTION_SEND chooser. Nothing is shared until the load finishes.
     */
    private fun share() {
        Glide.with(this)
            .asBitmap()
            .load(args.path)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/*"
                        putExtra(Intent.EXTRA_STREAM, getUriFromBitmap(resource))
                    }
                    startActivity(Intent.createChooser(sharingIntent, "Share"))
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * Inserts the bitmap into the device image collection with the title "image" and parses the
     * returned string as a Uri. Each call adds a new entry.
     */
    fun getUriFromBitmap(bitmap: Bitmap): Uri {
        val path = MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, "image", null)
        return Uri.parse(path)
    }


    /**
     * When enter is false, portrait is set as the screen starts leaving, and onDestroyView sets it
     * again later.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (!enter) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onDestroyView() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroyView()
    }

}
