/*
 * Actions for a previewed image, each holding its label's string resource and exposing it as the
 * title required by OptionItem.
 */
package mba.meet.meetmba.model.chat.options.message

import androidx.annotation.StringRes
import mba.meet.meetmba.R
import mba.meet.meetmba.core.domain.options.model.OptionItem

enum class ImagePreviewOption(@StringRes override val title: Int) : OptionItem {
    OpenInBrowser(R.string.image_preview_open_in_browser),
    Download(R.string.image_preview_download),
    CopyLink(R.string.image_preview_copy_link),
    Share(R.string.image_preview_share),
}
