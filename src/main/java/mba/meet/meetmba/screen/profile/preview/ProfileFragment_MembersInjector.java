/*
 * Fills four fields of a ProfileFragment from providers: a SendUserReport, an ImageLoader and two
 * view-model AssistedFactory instances. injectMembers asks each provider for a value and assigns
 * it through one static setter per field. The setters write the fields directly, so those fields
 * must be visible inside this package. They are filled after the fragment is constructed, not
 * through its constructor.
 */
package mba.meet.meetmba.screen.profile.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.feature.notes.presentation.profile.list.ProfileNoteListViewModel;
import mba.meet.meetmba.utils.ImageLoader;
import mba.meet.meetmba.utils.SendUserReport;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * The fields keep providers rather than values, so each injectMembers call fetches current
   * values instead of reusing ones captured when the injector was built.
   */
  private final Provider<SendUserReport> sendUserReportProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProfileViewModel.AssistedFactory> viewModelFactoryProvider;

  private final Provider<ProfileNoteListViewModel.AssistedFactory> notesViewModelFactoryProvider;

  public ProfileFragment_MembersInjector(Provider<SendUserReport> sendUserReportProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ProfileViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<ProfileNoteListViewModel.AssistedFactory> notesViewModelFactoryProvider) {
    this.sendUserReportProvider = sendUserReportProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notesViewModelFactoryProvider = notesViewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SendUserReport> sendUserReportProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ProfileViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<ProfileNoteListViewModel.AssistedFactory> notesViewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(sendUserReportProvider, imageLoaderProvider, viewModelFactoryProvider, notesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Fields are set in this fixed order; if a provider throws, the fields after it stay unset
    // while the earlier ones keep their new values.
    injectSendUserReport(instance, sendUserReportProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotesViewModelFactory(instance, notesViewModelFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set without a full injector; there is no null check, so a
   * null argument is stored as is.
   */
  public static void injectSendUserReport(ProfileFragment instance,
      SendUserReport sendUserReport) {
    instance.sendUserReport = sendUserReport;
  }

  public static void injectImageLoader(ProfileFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(ProfileFragment instance,
      ProfileViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNotesViewModelFactory(ProfileFragment instance,
      ProfileNoteListViewModel.AssistedFactory notesViewModelFactory) {
    instance.notesViewModelFactory = notesViewModelFactory;
  }
}
