/*
 * Injects an AllBooksActivity with four values: two fragment injectors, filled through
 * DaggerAppCompatActivity_MembersInjector, then a view-model factory and a download manager,
 * assigned to the activity's own fields. The constructor and create only keep the providers, and
 * injectMembers resolves each one once, in that order. One fragment injector serves support
 * fragments and the other framework fragments, so the activity can pass injection on to fragments
 * of either kind that it hosts.
 */
package com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cysalor.rxdownloadmanger.NDownloadManger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AllBooksActivity_MembersInjector implements MembersInjector<AllBooksActivity> {
  /**
   * Injector for androidx fragments. The framework variant below uses android.app.Fragment, which
   * must be written in full because the simple name Fragment is already imported from androidx.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NDownloadManger> cysalorDownloadMangerProvider;

  public AllBooksActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.cysalorDownloadMangerProvider = cysalorDownloadMangerProvider;
  }

  public static MembersInjector<AllBooksActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    return new AllBooksActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmFactoryProvider, cysalorDownloadMangerProvider);
  }

  @Override
  public void injectMembers(AllBooksActivity instance) {
    // The fields inherited from DaggerAppCompatActivity are filled first, through that class's
    // injector, before this class sets its own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectCysalorDownloadManger(instance, cysalorDownloadMangerProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building the whole injector.
   */
  public static void injectVmFactory(AllBooksActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectCysalorDownloadManger(AllBooksActivity instance,
      NDownloadManger cysalorDownloadManger) {
    instance.cysalorDownloadManger = cysalorDownloadManger;
  }
}
