package com.cysalor.kotob.usermanagmet.presentation.di;

import androidx.fragment.app.Fragment;

import com.cysalor.kotob.usermanagmet.presentation.view.fragment.RegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Maps RegistrationFragment to its subcomponent builder. Dispatching injection finds the factory
 * by the fragment's class, so a missing entry leaves the fragment uninjectable.
 */
@Module(
    subcomponents = UsermanagmentFragmentModule_BindRegistrationFragment.RegistrationFragmentSubcomponent.class
)
public abstract class UsermanagmentFragmentModule_BindRegistrationFragment {
  /**
   * The private constructor stops instantiation, because this class only carries abstract
   * bindings.
   */
  private UsermanagmentFragmentModule_BindRegistrationFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RegistrationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RegistrationFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent is built per RegistrationFragment injection, through the nested Builder.
   */
  @Subcomponent
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationFragment> {}
  }
}
