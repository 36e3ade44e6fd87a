/*
 * Lazily fetches a BaseViewModel from the activity's ViewModelStore and calls start() when it is
 * first read. viewModelsFactory wraps an optional producer in a ViewModelFactory.
 * assistedViewModel hands the activity and its intent extras to AssistedViewModelFactory, so the
 * producer receives a SavedStateHandle.
 */
package mba.meet.meetmba.core.presentation.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.AssistedViewModelFactory
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

inline fun <reified VM: BaseViewModel> AppCompatActivity.viewModelsFactory(noinline viewModelProducer: (() -> VM)? = null): Lazy<VM> {
    return lazy {
        // With no producer, the activity's default factory builds the view model.
        val factoryProducer: (() -> ViewModelProvider.Factory) =
            viewModelProducer?.let { { ViewModelFactory(viewModelProducer) } } ?: { defaultViewModelProviderFactory }

        val viewModel = ViewModelLazy(VM::class, { viewModelStore }, factoryProducer).value
        // The store can return an instance that already ran, so isStarted keeps start() from
        // running twice.
        if (!viewModel.isStarted) {
            viewModel.start()
        }
        viewModel
    }
}

inline fun <reified VM: BaseViewModel> AppCompatActivity.assistedViewModel(noinline viewModelProducer: (SavedStateHandle) -> VM): Lazy<VM> = lazy {
    ViewModelLazy(VM::class, { viewModelStore }, {
        AssistedViewModelFactory(
            this, intent?.extras, viewModelProducer
        )
    }).value.apply {
        if (!isStarted) {
            start()
        }
    }
}
