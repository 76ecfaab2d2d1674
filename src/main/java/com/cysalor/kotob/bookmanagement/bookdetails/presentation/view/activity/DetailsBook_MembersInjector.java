/*
 * Fills the injected fields of the DetailsBook activity. injectMembers first passes the support
 * and framework fragment injectors to the DaggerAppCompatActivity base-class injector. It then
 * sets the view model factory and the download manager fields directly. Each of the four providers
 * is read once per injectMembers call, so an activity gets whatever the providers return at that
 * moment.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cysalor.rxdownloadmanger.NDownloadManger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DetailsBook_MembersInjector implements MembersInjector<DetailsBook> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NDownloadManger> cysalorDownloadMangerProvider;

  public DetailsBook_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.cysalorDownloadMangerProvider = cysalorDownloadMangerProvider;
  }

  public static MembersInjector<DetailsBook> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NDownloadManger> cysalorDownloadMangerProvider) {
    return new DetailsBook_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmFactoryProvider, cysalorDownloadMangerProvider);
  }

  @Override
  public void injectMembers(DetailsBook instance) {
    // The base-class fragment injectors are set before the activity's own fields, so fragment
    // injection support is in place by the time vmFactory and cysalorDownloadManger are assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectCysalorDownloadManger(instance, cysalorDownloadMangerProvider.get());
  }

  /**
   * These static setters write straight into DetailsBook's fields from another class. vmFactory
   * and cysalorDownloadManger must therefore stay at least package-visible, because making either
   * one private would stop this code from compiling. The setters can also be called on their own
   * to set one field without the full set of providers.
   */
  public static void injectVmFactory(DetailsBook instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectCysalorDownloadManger(DetailsBook instance,
      NDownloadManger cysalorDownloadManger) {
    instance.cysalorDownloadManger = cysalorDownloadManger;
  }
}
