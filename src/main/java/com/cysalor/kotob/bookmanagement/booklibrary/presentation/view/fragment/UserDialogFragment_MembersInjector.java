/*
 * Injects a ViewModelProvider.Factory and an NDownloadManger into the vmFactory and
 * cysalorDownloadManger fields of an existing UserDialogFragment. Both providers are queried
 * inside injectMembers, view-model factory first, and each value is stored through its own static
 * method. Those static methods can also be called on their own to set one field without touching
 * the other.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.cysalor.rxdownloadmanger.NDownloadManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDialogFragment_MembersInjector implements MembersInjector<UserDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NDownloadManger> cysalorDownloadMangerProvider;

  public UserDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.cysalorDownloadMangerProvider = cysalorDownloadMangerProvider;
  }

  public static MembersInjector<UserDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    return new UserDialogFragment_MembersInjector(vmFactoryProvider, cysalorDownloadMangerProvider);
  }

  @Override
  public void injectMembers(UserDialogFragment instance) {
    // If the first provider throws, the download manager field is left untouched, because the
    // second assignment never runs.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectCysalorDownloadManger(instance, cysalorDownloadMangerProvider.get());
  }

  public static void injectVmFactory(UserDialogFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectCysalorDownloadManger(UserDialogFragment instance,
      NDownloadManger cysalorDownloadManger) {
    // Direct assignment, so this field must stay visible from this package and is overwritten on
    // each injection.
    instance.cysalorDownloadManger = cysalorDownloadManger;
  }
}
