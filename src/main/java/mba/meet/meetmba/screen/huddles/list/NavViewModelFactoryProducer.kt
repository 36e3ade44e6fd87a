/*
 * Chooses the view model factory. When viewModelProducer is given it wraps it in a
 * ViewModelFactory, otherwise it returns the fragment's default factory, so the result is never
 * null.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

internal class NavViewModelFactoryProducer(
    private val viewModelProducer: (() -> HuddleListViewModel)?,
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return viewModelProducer?.let { ViewModelFactory(it) } ?: fragment.defaultViewModelProviderFactory
    }
}
