/*
 * Only abstract hooks: a subclass supplies member injection, its dependency set and the view-model
 * factory builder.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * The application-wide component: AppComponent holds its bindings.
 */
public abstract class BaseComponent {
    public abstract void injectMembers();

    public abstract ImmutableSet getDependencies();

    public abstract ViewModelFactoryBuilder viewModelBuilder();
}
