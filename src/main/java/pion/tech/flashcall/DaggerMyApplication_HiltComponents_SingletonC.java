/*
 * Builds the app's dependency graph as a chain of components. Hilt_MyApplication calls builder()
 * with the application context, and SingletonCImpl then creates ActivityRetainedCImpl, which
 * creates ActivityCImpl, which in turn creates FragmentCImpl and ViewModelCImpl. Each child keeps
 * references to its parents and reaches app-wide objects through singletonCImpl. Every accessor
 * calls its provider afresh, so nothing is cached except the lifecycle object held by each
 * retained component. Activities receive a PrefUtil, MainNavHostFragment receives a
 * MainFragmentFactory, and ViewModels are looked up by key in a map that is rebuilt on every
 * request.
 */
package pion.tech.flashcall;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.bumptech.glide.RequestManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import pion.tech.flashcall.framework.MainActivity;
import pion.tech.flashcall.framework.database.AppDatabase;
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO;
import pion.tech.flashcall.framework.di.AppModule;
import pion.tech.flashcall.framework.di.AppModule_ProvideGlideFactory;
import pion.tech.flashcall.framework.di.RoomModule;
import pion.tech.flashcall.framework.di.RoomModule_ProvideOtherAppDatabaseFactory;
import pion.tech.flashcall.framework.presentation.common.CommonViewModel_Factory;
import pion.tech.flashcall.framework.presentation.common.CommonViewModel_HiltModules_KeyModule_ProvideFactory;
import pion.tech.flashcall.framework.presentation.common.MainFragmentFactory;
import pion.tech.flashcall.framework.presentation.common.MainFragmentFactory_Factory;
import pion.tech.flashcall.framework.presentation.common.MainNavHostFragment;
import pion.tech.flashcall.framework.presentation.common.NavViewModel_Factory;
import pion.tech.flashcall.framework.presentation.common.NavViewModel_HiltModules_KeyModule_ProvideFactory;
import pion.tech.flashcall.framework.presentation.splash.SplashFragment;
import pion.tech.flashcall.util.PrefUtil;
import pion.tech.flashcall.util.PrefUtil_Factory;

/**
 * The component tree that MyApplication_HiltComponents declares: SingletonC holds the app-wide
 * bindings (context, Glide, preferences, Room), and each subcomponent serves its entry points.
 * Nothing here is scoped but the ActivityRetainedLifecycle of each retained component.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Never instantiated: builder() is the only way in, and all the real work lives in the nested
   * types.
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called, and build refuses to continue without
     * it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected here at the setter, before build is ever reached.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule was never called, so a component can't exist without
      // its context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * This is the only state the singleton component keeps; every other binding is computed from
     * it on demand.
     */
    private final ApplicationContextModule applicationContextModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    /**
     * Every accessor below starts here, so each object gets its context from the module that was
     * passed to the builder.
     */
    Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * Calls provideGlide on every call; two callers get whatever two separate provideGlide calls
     * return.
     */
    RequestManager requestManager() {
      return AppModule_ProvideGlideFactory.provideGlide(context());
    }

    /**
     * Fetches the SharedPreferences once per call and passes that same instance to provideEditor,
     * so the PrefUtil's preferences and its editor come from one object.
     */
    PrefUtil prefUtil() {
      SharedPreferences sharedPreferences = AppModule.INSTANCE.provideSharedPreferences(context());
      return PrefUtil_Factory.newInstance(sharedPreferences, AppModule.INSTANCE.provideEditor(sharedPreferences));
    }

    /**
     * Asks RoomModule for the database on every call and takes the DAO from it; nothing here holds
     * the database between calls.
     */
    OtherAppDAO otherAppDAO() {
      AppDatabase database = RoomModule.INSTANCE.provideDatabase(context());
      return RoomModule_ProvideOtherAppDatabaseFactory.provideOtherAppDatabase(database);
    }

    /**
     * Looks up all three dependencies afresh for each factory, so every MainNavHostFragment
     * injection triggers new PrefUtil, RequestManager and OtherAppDAO lookups.
     */
    MainFragmentFactory mainFragmentFactory() {
      return MainFragmentFactory_Factory.newInstance(prefUtil(), requestManager(), otherAppDAO());
    }

    /**
     * The body is empty, so the application receives no field values from this component.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this set, so it is always empty.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder() {
        @Override
        public MyApplication_HiltComponents.ActivityRetainedC build() {
          // Each build makes a new retained component with its own lifecycle object, linked back
          // to this singleton.
          return new ActivityRetainedCImpl(SingletonCImpl.this);
        }
      };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder() {
        @Override
        public ServiceComponentBuilder service(Service service) {
          // Null services are rejected, and the ServiceC that build returns has no bindings of its
          // own.
          Preconditions.checkNotNull(service);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.ServiceC build() {
          return new MyApplication_HiltComponents.ServiceC() {
          };
        }
      };
    }
  }

  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Created once per retained component and returned by every getActivityRetainedLifecycle call,
     * unlike the unscoped bindings elsewhere in the graph.
     */
    private final ActivityRetainedLifecycle activityRetainedLifecycle =
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder() {
        // Set by activity(); build checks it before creating the component.
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          this.activity = Preconditions.checkNotNull(activity);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.ActivityC build() {
          // Throws if activity() was not called before build.
          Preconditions.checkBuilderRequirement(activity, Activity.class);
          // The activity component receives both parents, so it can reach the singleton bindings
          // and the retained lifecycle.
          return new ActivityCImpl(singletonCImpl, ActivityRetainedCImpl.this);
        }
      };
    }
  }

  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Only prefUtil is set on MainActivity, and each injection gets a newly built PrefUtil.
      mainActivity.prefUtil = singletonCImpl.prefUtil();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set with a ViewModel component builder, so Hilt's default factory can send
      // the ViewModels those keys name to ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The capacity of 2 matches the two keys. These must be the same strings that ViewModelCImpl
      // uses as map keys, or a listed ViewModel would have no provider.
      Set<String> keys = new HashSet<String>(2);
      keys.add(CommonViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.add(NavViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      return keys;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder() {
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
          Preconditions.checkNotNull(handle);
          return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
          Preconditions.checkNotNull(viewModelLifecycle);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.ViewModelC build() {
          // Each build returns a new ViewModel component that holds no references to its parents.
          return new ViewModelCImpl();
        }
      };
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder() {
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.FragmentC build() {
          // The fragment component receives the activity component so it can share that
          // component's ViewModel factory.
          return new FragmentCImpl(singletonCImpl, ActivityCImpl.this);
        }
      };
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder() {
        @Override
        public ViewComponentBuilder view(View view) {
          Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.ViewC build() {
          return new MyApplication_HiltComponents.ViewC() {
          };
        }
      };
    }
  }

  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment) {
      // Each injection builds a new MainFragmentFactory through the singleton component.
      mainNavHostFragment.mainFragmentFactory = singletonCImpl.mainFragmentFactory();
    }

    /**
     * The body is empty, so SplashFragment gets no field values.
     */
    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragment ViewModels use the same two keys and the same kind
      // of builder as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilder() {
        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
          Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.ViewWithFragmentC build() {
          return new MyApplication_HiltComponents.ViewWithFragmentC() {
          };
        }
      };
    }
  }

  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilt on every call. The keys come from the same providers as getViewModelKeys, and the
      // raw Provider cast lets each typed factory fit the Provider<ViewModel> value type.
      Map<String, Provider<ViewModel>> map = new HashMap<String, Provider<ViewModel>>(2);
      map.put(CommonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) CommonViewModel_Factory.create());
      map.put(NavViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) NavViewModel_Factory.create());
      return map;
    }
  }
}
