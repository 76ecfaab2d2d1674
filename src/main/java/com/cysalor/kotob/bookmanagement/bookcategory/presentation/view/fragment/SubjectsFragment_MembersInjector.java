/*
 * Injects a ViewModelProvider.Factory and an NDownloadManger into a SubjectsFragment by assigning
 * its fields directly, which requires those fields to be reachable from this package. The
 * constructor and create only store the two providers, and nothing is fetched until injectMembers
 * runs.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.cysalor.rxdownloadmanger.NDownloadManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectsFragment_MembersInjector implements MembersInjector<SubjectsFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NDownloadManger> cysalorDownloadMangerProvider;

  public SubjectsFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.cysalorDownloadMangerProvider = cysalorDownloadMangerProvider;
  }

  @Override
  public void injectMembers(SubjectsFragment instance) {
    // Assignment order is view model factory, then download manager. Each call asks both providers
    // again and overwrites any values already in the fragment.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectCysalorDownloadManger(instance, cysalorDownloadMangerProvider.get());
  }

  public static MembersInjector<SubjectsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    return new SubjectsFragment_MembersInjector(vmFactoryProvider, cysalorDownloadMangerProvider);
  }

  public static void injectVmFactory(SubjectsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Static, so a caller can set the download manager alone without any provider.
   */
  public static void injectCysalorDownloadManger(SubjectsFragment instance,
      NDownloadManger cysalorDownloadManger) {
    instance.cysalorDownloadManger = cysalorDownloadManger;
  }
}
