package mba.meet.meetmba.core.presentation.extensions

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import mba.meet.meetmba.core.extension.showToast
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.core.utils.autocleared.AutoClearedValue

/**
 * Returns a [Lazy] that lazily creates a [BaseViewModel] scoped to the [Fragment] object and
 * optional [viewModelProducer] that can provide dependencies to the [BaseViewModel] constructor.
 * The ViewModel will automatically be started by this call. The [Lazy] holds a strong reference to the
 * ViewModel so be certain this [Lazy] will have the same lifecycle as the owning [Fragment].
 *
 * Use like that:
 * ```kotlin
 * class FooFragment : Fragment() {
 *     private val viewModel: FooViewModel by viewModelsFactory()
 *     private val viewModelWithArgs: FooViewModelWithArgs by viewModelsFactory { FooViewModelWithArgs(args...)}
 *     // ...
 * }
 * ```
 *
 * @param viewModelStoreOwner The owner which is used to store the ViewModel, the Fragment by default.
 * @param viewModelProducer The `viewModelProducer` provides the optional args object to the created
 * view model constructor.
 */
inline fun <reified VM : BaseViewModel> Fragment.viewModelsFactory(
    viewModelStoreOwner: ViewModelStoreOwner = this,
    noinline viewModelProducer: (() -> VM)? = null
): Lazy<VM> = lazy{
    val ownerProducer = { viewModelStoreOwner }
    val viewModelProduce = { ownerProducer().viewModelStore }
    val factoryProducer = viewModelProducer?.let { { ViewModelFactory(it)} }
    // Without a producer, the owner's default factory is preferred and the fragment's default
    // factory is the fallback.
    createViewModelLazy(VM::class, viewModelProduce, factoryProducer = factoryProducer ?: {
        val owner = ownerProducer()
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            defaultViewModelProviderFactory
        }
    }).value.also {
        // The store can return an instance that was already started, for example after the
        // fragment is recreated, so start runs at most once per instance.
        if (!it.isStarted){
            it.start()
        }
    }
}
inline fun <reified VM : BaseViewModel> Fragment.sharedViewModelsFactory(
    noinline viewModelProducer: (() -> VM)? = null
): Lazy<VM> = lazy {
    val factoryProducer = viewModelProducer?.let { { ViewModelFactory(it)} }
    // requireActivity throws if the fragment is not attached, so read this delegate only after
    // attachment.
    createViewModelLazy(
        VM::class,
        { requireActivity().viewModelStore },
        factoryProducer = factoryProducer ?: { requireActivity().defaultViewModelProviderFactory }
    ).value.also {
        if (!it.isStarted){
            it.start()
        }
    }
}

inline fun <reified VM : BaseViewModel> Fragment.navViewModels(
    @IdRes navGraphId: Lazy<Int>,
    noinline viewModelProducer: (() -> VM)? = null
): Lazy<VM> = lazy {
    val factoryProducer = viewModelProducer?.let { { ViewModelFactory(it) } }
        ?: { defaultViewModelProviderFactory }
    // Lookup is deferred until the store is first needed. getBackStackEntry throws if the graph is
    // not on the back stack, so the delegate must be read only while it is.
    val backStackEntry by lazy {findNavController().getBackStackEntry(navGraphId.value)}
    val storeProducer = { backStackEntry.viewModelStore }
    val backStackFactoryProducer = {backStackEntry.defaultViewModelProviderFactory}
    createViewModelLazy(VM::class, storeProducer, factoryProducer = factoryProducer ?: backStackFactoryProducer).value.also {
        if (!it.isStarted){
            it.start()
        }
    }
}

inline fun <reified VM : BaseViewModel> Fragment.navViewModels(
    @IdRes navGraphId: Int,
    noinline viewModelProducer: (() -> VM)? = null
): Lazy<VM> = lazy {

    val factoryProducer: () -> ViewModelProvider.Factory = {
        if (viewModelProducer != null) {
            ViewModelFactory(viewModelProducer)
        } else {
            defaultViewModelProviderFactory
        }
    }
    // Lookup is deferred until the store is first needed. getBackStackEntry throws if the graph is
    // not on the back stack.
    val backStackEntry by lazy {findNavController().getBackStackEntry(navGraphId)}
    val storeProducer = { backStackEntry.viewModelStore }
    val backStackFactoryProducer = {backStackEntry.defaultViewModelProviderFactory}
    createViewModelLazy(VM::class, storeProducer, factoryProducer = factoryProducer ?: backStackFactoryProducer).value.also {
        if (!it.isStarted){
            it.start()
        }
    }
}

/**
 * Function fragment showToast
 */
fun Fragment.showToast(msg: Any) {
    // The application context keeps the fragment's activity out of the toast. The call is a no-op
    // when the fragment is detached.
    context?.applicationContext?.showToast(msg)
}

/**
 * Function fragment show keyboard fragment
 */
fun Fragment.showKeyboard(view: View) {
    val context = this.context ?: return
    val inputMethodManager = context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as? InputMethodManager ?: return

    // The keyboard is requested only for a view that actually took focus.
    if (view.requestFocus()) {
        inputMethodManager.showSoftInput(
            view,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

/**
 * Function fragment hide keyboard fragment
 */
fun Fragment.hideKeyboard() {
    val context = this.context ?: return
    // When the activity has no focused view, there is no window token and nothing to hide.
    val windowToken: IBinder = activity?.currentFocus?.windowToken ?: return
    (context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
    activity?.currentFocus?.clearFocus()
}

/**
 * Function fragment is accepting text
 */
fun Fragment.isAcceptingText(): Boolean {
    // This is false when the fragment is detached or the service is unavailable.
    return context?.getSystemService(InputMethodManager::class.java)?.isAcceptingText == true
}

fun <T> Fragment.autoCleared(
    destructor: ((T) -> Unit)? = null,
    initializer: (() -> T)? = null
): AutoClearedValue<T> = AutoClearedValue(this, initializer, destructor)
