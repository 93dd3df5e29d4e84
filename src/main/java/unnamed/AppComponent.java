/*
 * Wires two Retrofit service interfaces and a user repository through providers, each built around
 * a SwitchingProvider whose integer id picks what get() returns. Id 2 and id 3 each create a
 * service from NetworkModule.createRetrofit(). Id 1 builds UserRepositoryImpl from the component's
 * common-API provider. Id 0 returns whatever the repository provider yields, so the UserRepository
 * binding depends on binding 1, which depends on binding 2. ProviderUtil.provider wraps every
 * SwitchingProvider before it is stored.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.solneto.xbqsdk.net.UserRepositoryImpl;

public final class AppComponent extends BaseComponent {
    /**
     * Holds this component so viewModelBuilder can pass it on.
     */
    public final AppComponent self = this;
    public final NetworkModule networkModule;
    public Provider<UserRepository> localStoreProvider;
    public Provider<MapVRApi> mapVrApiProvider;
    public Provider<CommonApi> commonApiProvider;
    public Provider<UserRepositoryImpl> userRepositoryProvider;

    public AppComponent(NetworkModule networkModule) {
        this.networkModule = networkModule;
        // The ids map as follows: 2 is the common API, 1 is the repository implementation, 0 is
        // the repository interface and 3 is the map API.
        this.commonApiProvider = ProviderUtil.provider(new SwitchingProvider(this, 2));
        this.userRepositoryProvider = ProviderUtil.provider(new SwitchingProvider(this, 1));
        this.localStoreProvider = ProviderUtil.provider(new SwitchingProvider(this, 0));
        this.mapVrApiProvider = ProviderUtil.provider(new SwitchingProvider(this, 3));
    }

    @Override // unnamed.BaseComponent
    public final void injectMembers() {
    }

    @Override // unnamed.BaseComponent
    public final ImmutableSet getDependencies() {
        // The component declares no dependencies, so an empty immutable set is returned.
        return ImmutableSet.of();
    }

    @Override // unnamed.BaseComponent
    public final ViewModelFactoryBuilder viewModelBuilder() {
        return new ViewModelFactoryBuilder(this.self);
    }

    // Creates each binding on demand, selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override // unnamed.Provider
        public final T get() {
            // The ids are tested in the order 0, 1, 2, 3, and the matching return sits after each
            // nested test.
            int i = this.id;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            return (T) NetworkModule.createRetrofit().create(MapVRApi.class);
                        }
                        // An id outside 0 to 3 throws AssertionError carrying that id.
                        throw new AssertionError(this.id);
                    }
                    return (T) NetworkModule.createRetrofit().create(CommonApi.class);
                }
                // The common API is fetched through the component's provider, not built here, so
                // it goes through the same ProviderUtil wrapper as every other lookup.
                return (T) new UserRepositoryImpl(this.component.commonApiProvider.get());
            }
            // The repository interface is bound directly to its implementation.
            return (T) this.component.userRepositoryProvider.get();
        }
    }
}
