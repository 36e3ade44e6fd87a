/*
 * Returns a ViewModelFactory built around viewModelProducer when one is supplied. With a null
 * producer it uses the fragment's default ViewModelProvider.Factory instead, so the result is
 * always a factory.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

internal class NavViewModelFactoryProducerSecondary(
    private val viewModelProducer: (() -> HuddleListViewModel)?,
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelProducer?.let { ViewModelFactory(it) } ?: fragment.defaultViewModelProviderFactory
    }
}
