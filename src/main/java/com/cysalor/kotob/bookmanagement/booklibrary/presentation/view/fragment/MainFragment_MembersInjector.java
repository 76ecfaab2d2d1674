/*
 * Fills the vmFactory and cysalorDownloadManger fields of a MainFragment that already exists,
 * rather than constructing one. injectMembers resolves both providers when it is called and
 * assigns the results through the two static inject methods, the view-model factory first. The
 * fields are written directly, so both must stay accessible from this package.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.cysalor.rxdownloadmanger.NDownloadManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NDownloadManger> cysalorDownloadMangerProvider;

  public MainFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.cysalorDownloadMangerProvider = cysalorDownloadMangerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    return new MainFragment_MembersInjector(vmFactoryProvider, cysalorDownloadMangerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Providers are resolved only at injection time, so each injected fragment gets the values
    // current when injectMembers runs.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectCysalorDownloadManger(instance, cysalorDownloadMangerProvider.get());
  }

  public static void injectVmFactory(MainFragment instance, ViewModelProvider.Factory vmFactory) {
    // A plain field write that overwrites any earlier value, so injecting the same fragment twice
    // replaces both fields.
    instance.vmFactory = vmFactory;
  }

  public static void injectCysalorDownloadManger(MainFragment instance,
      NDownloadManger cysalorDownloadManger) {
    instance.cysalorDownloadManger = cysalorDownloadManger;
  }
}
