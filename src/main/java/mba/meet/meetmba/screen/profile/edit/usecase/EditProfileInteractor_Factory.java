/*
 * Builds EditProfileInteractor objects for Dagger from ten providers, one for each constructor
 * argument. The providers are stored once at construction and are read only in get(). get() asks
 * each provider for a value and passes all ten to newInstance, which calls the interactor's
 * constructor in the same fixed order. The public constructor and create() do the same job.
 * newInstance can also build an interactor directly from objects the caller already holds, without
 * any provider.
 */
package mba.meet.meetmba.screen.profile.edit.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileInteractor_Factory implements Factory<EditProfileInteractor> {
  /**
   * The fields hold providers rather than resolved values, so nothing is looked up until get()
   * runs; each field feeds exactly one constructor argument.
   */
  private final Provider<TogglePrivacyState> togglePrivacyStateProvider;

  private final Provider<UploadAvatar> uploadAvatarProvider;

  private final Provider<OnSectionBackgroundSelected> onSectionBackgroundSelectedProvider;

  private final Provider<OnItemAdditionalClick> onItemAdditionalClickProvider;

  private final Provider<OnItemSelected> onItemSelectedProvider;

  private final Provider<OnItemDeleted> onItemDeletedProvider;

  private final Provider<OnItemChanged> onItemChangedProvider;

  private final Provider<OnChooseValues> onChooseValuesProvider;

  private final Provider<OnSelectDate> onSelectDateProvider;

  private final Provider<OnSelectDateRange> onSelectDateRangeProvider;

  /**
   * Only stores the ten providers without calling any of them, so constructing the factory never
   * triggers creation of a dependency.
   */
  public EditProfileInteractor_Factory(
      Provider<TogglePrivacyState> togglePrivacyStateProvider,
      Provider<UploadAvatar> uploadAvatarProvider,
      Provider<OnSectionBackgroundSelected> onSectionBackgroundSelectedProvider,
      Provider<OnItemAdditionalClick> onItemAdditionalClickProvider,
      Provider<OnItemSelected> onItemSelectedProvider,
      Provider<OnItemDeleted> onItemDeletedProvider,
      Provider<OnItemChanged> onItemChangedProvider,
      Provider<OnChooseValues> onChooseValuesProvider,
      Provider<OnSelectDate> onSelectDateProvider,
      Provider<OnSelectDateRange> onSelectDateRangeProvider) {
    this.togglePrivacyStateProvider = togglePrivacyStateProvider;
    this.uploadAvatarProvider = uploadAvatarProvider;
    this.onSectionBackgroundSelectedProvider = onSectionBackgroundSelectedProvider;
    this.onItemAdditionalClickProvider = onItemAdditionalClickProvider;
    this.onItemSelectedProvider = onItemSelectedProvider;
    this.onItemDeletedProvider = onItemDeletedProvider;
    this.onItemChangedProvider = onItemChangedProvider;
    this.onChooseValuesProvider = onChooseValuesProvider;
    this.onSelectDateProvider = onSelectDateProvider;
    this.onSelectDateRangeProvider = onSelectDateRangeProvider;
  }

  @Override
  public EditProfileInteractor get() {
    // Every provider is called once per get(), left to right in constructor order. Two calls
    // therefore build two separate interactors, each holding whatever the providers return at that
    // moment. If a provider throws, construction stops before the interactor's constructor runs.
    return newInstance(
        togglePrivacyStateProvider.get(),
        uploadAvatarProvider.get(),
        onSectionBackgroundSelectedProvider.get(),
        onItemAdditionalClickProvider.get(),
        onItemSelectedProvider.get(),
        onItemDeletedProvider.get(),
        onItemChangedProvider.get(),
        onChooseValuesProvider.get(),
        onSelectDateProvider.get(),
        onSelectDateRangeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; keep the parameter order, because the ten
   * providers map one-to-one onto the fields.
   */
  public static EditProfileInteractor_Factory create(
      Provider<TogglePrivacyState> togglePrivacyStateProvider,
      Provider<UploadAvatar> uploadAvatarProvider,
      Provider<OnSectionBackgroundSelected> onSectionBackgroundSelectedProvider,
      Provider<OnItemAdditionalClick> onItemAdditionalClickProvider,
      Provider<OnItemSelected> onItemSelectedProvider,
      Provider<OnItemDeleted> onItemDeletedProvider,
      Provider<OnItemChanged> onItemChangedProvider,
      Provider<OnChooseValues> onChooseValuesProvider,
      Provider<OnSelectDate> onSelectDateProvider,
      Provider<OnSelectDateRange> onSelectDateRangeProvider) {
    return new EditProfileInteractor_Factory(
        togglePrivacyStateProvider,
        uploadAvatarProvider,
        onSectionBackgroundSelectedProvider,
        onItemAdditionalClickProvider,
        onItemSelectedProvider,
        onItemDeletedProvider,
        onItemChangedProvider,
        onChooseValuesProvider,
        onSelectDateProvider,
        onSelectDateRangeProvider);
  }

  /**
   * Skips the providers entirely and hands the ten ready objects to the constructor in unchanged
   * order.
   */
  public static EditProfileInteractor newInstance(TogglePrivacyState togglePrivacyState,
      UploadAvatar uploadAvatar, OnSectionBackgroundSelected onSectionBackgroundSelected,
      OnItemAdditionalClick onItemAdditionalClick, OnItemSelected onItemSelected,
      OnItemDeleted onItemDeleted, OnItemChanged onItemChanged, OnChooseValues onChooseValues,
      OnSelectDate onSelectDate, OnSelectDateRange onSelectDateRange) {
    return new EditProfileInteractor(togglePrivacyState, uploadAvatar, onSectionBackgroundSelected,
        onItemAdditionalClick, onItemSelected, onItemDeleted, onItemChanged, onChooseValues,
        onSelectDate, onSelectDateRange);
  }
}
