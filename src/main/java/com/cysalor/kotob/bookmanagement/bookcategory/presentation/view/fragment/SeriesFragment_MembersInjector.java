/*
 * Fills two fields of an existing SeriesFragment: the view model factory and the NDownloadManger.
 * injectMembers pulls one value from each provider and writes it straight into the fragment's
 * fields, so those fields cannot be private. Values are fetched anew on each injectMembers call,
 * and any earlier values are overwritten.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.cysalor.rxdownloadmanger.NDownloadManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesFragment_MembersInjector implements MembersInjector<SeriesFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NDownloadManger> cysalorDownloadMangerProvider;

  public SeriesFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.cysalorDownloadMangerProvider = cysalorDownloadMangerProvider;
  }

  @Override
  public void injectMembers(SeriesFragment instance) {
    // The view model factory is set before the download manager. If the second provider throws,
    // the fragment keeps only the view model factory. If the first throws, nothing is assigned.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectCysalorDownloadManger(instance, cysalorDownloadMangerProvider.get());
  }

  public static MembersInjector<SeriesFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    return new SeriesFragment_MembersInjector(vmFactoryProvider, cysalorDownloadMangerProvider);
  }

  public static void injectVmFactory(SeriesFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectCysalorDownloadManger(SeriesFragment instance,
      NDownloadManger cysalorDownloadManger) {
    instance.cysalorDownloadManger = cysalorDownloadManger;
  }
}
