/*
 * Lets dagger.android inject UserManagementActivity. The binding puts this activity's subcomponent
 * builder into the multibound map of injector factories, keyed by activity class. The subcomponent
 * draws its bindings from the user-management presentation and fragment modules.
 */
package com.cysalor.kotob.base.di.module;

import android.app.Activity;

import com.cysalor.kotob.usermanagmet.presentation.di.UserManagementPresentationModule;
import com.cysalor.kotob.usermanagmet.presentation.di.UsermanagmentFragmentModule;
import com.cysalor.kotob.usermanagmet.presentation.view.activity.UserManagementActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindActivity.UserManagementActivitySubcomponent.class)
public abstract class ActivityBuilder_BindActivity
{
    /**
     * The private constructor means the class serves only as module metadata and is never
     * instantiated.
     */
    private ActivityBuilder_BindActivity(){}
    @Binds @IntoMap @ActivityKey(UserManagementActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(UserManagementActivitySubcomponent.Builder builder);


    @Subcomponent(modules = {UserManagementPresentationModule.class,
                             UsermanagmentFragmentModule.class})
    public interface UserManagementActivitySubcomponent extends AndroidInjector<UserManagementActivity>
    {
        // Dagger implements this builder, and it is what the map entry above returns.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserManagementActivity> {}
    }
}
