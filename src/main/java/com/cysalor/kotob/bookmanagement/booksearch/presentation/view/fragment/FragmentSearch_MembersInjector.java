/*
 * Fills the vmFactory and cysalorDownloadManger fields of a FragmentSearch with values taken from
 * two providers. create and the constructor only store the providers, and nothing is resolved
 * until injectMembers runs. injectMembers fetches one value from each provider and writes it
 * through the static inject methods. Those methods assign the fields directly, so the fields must
 * be visible from this package.
 */
package com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.cysalor.rxdownloadmanger.NDownloadManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSearch_MembersInjector implements MembersInjector<FragmentSearch> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NDownloadManger> cysalorDownloadMangerProvider;

  public FragmentSearch_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.cysalorDownloadMangerProvider = cysalorDownloadMangerProvider;
  }

  public static MembersInjector<FragmentSearch> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    return new FragmentSearch_MembersInjector(vmFactoryProvider, cysalorDownloadMangerProvider);
  }

  @Override
  public void injectMembers(FragmentSearch instance) {
    // The view-model factory is written before the download manager, and each provider is queried
    // once per injectMembers call.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectCysalorDownloadManger(instance, cysalorDownloadMangerProvider.get());
  }

  public static void injectVmFactory(FragmentSearch instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectCysalorDownloadManger(FragmentSearch instance,
      NDownloadManger cysalorDownloadManger) {
    instance.cysalorDownloadManger = cysalorDownloadManger;
  }
}
