package mba.meet.meetmba.core.presentation.view.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Properties of source model and model of UI are usually one to one, so binding (customizing the view with data)
 * is also pretty straightforward.
 *
 * However, sometimes your model of UI might need some extra information provided by activities,
 * like a button clicked callback method. It is okay to provide a default implementation,
 * or providing a empty function implementation for it
 *
 * Some of the models only serve as view divider, and UI of the model do not related directly to the source model.
 * you may leave [S] as Nothing
 */
open class BaseViewHolder<S>(root: View) : RecyclerView.ViewHolder(root) {
    protected val context: Context
        get() = this.itemView.context


    /**
     * The default is empty, so divider holders with S as Nothing need not override it.
     */
    open fun bind(item: S) {
    }

    /**
     * Free resources here.
     */
    open fun release() {
    }
}
