// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.core;

import com.mirego.itch.core.property.ItchPropertyResolver;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of singletons, new-instance providers and injectors, keyed by type and qualifiers.
 * Lookups that find nothing here go to the delegate scopes in registration order; a lookup that
 * finds nothing anywhere returns null.
 */
public class ItchScope {
    private final Map<Key, Object> singletons = Collections.synchronizedMap(new HashMap<Key, Object>());
    private final Map<Key, ItchNewInstanceProvider<?>> providers = Collections.synchronizedMap(new HashMap<Key, ItchNewInstanceProvider<?>>());
    private final Map<Class<?>, ItchInjector<?>> injectors = Collections.synchronizedMap(new HashMap<Class<?>, ItchInjector<?>>());
    private final List<ItchScope> delegateScopes = new CopyOnWriteArrayList<>();

    /** Registers this scope's delegates, injectors and providers; the owner calls it once. */
    public void initialize() {
    }

    protected void registerDelegateScope(ItchScope scope) {
        delegateScopes.add(scope);
    }

    protected <T> void registerInjector(Class<T> type, ItchInjector<T> injector) {
        injectors.put(type, injector);
    }

    /** Each get() of the type asks the provider for a new instance. */
    protected <T> void registerProvider(Class<T> type, ItchNewInstanceProvider<? extends T> provider) {
        registerProvider(type, provider, ItchQualifierValues.empty());
    }

    protected <T> void registerProvider(Class<T> type, ItchNewInstanceProvider<? extends T> provider, ItchQualifierValues qualifiers) {
        provider.setScope(this);
        providers.put(new Key(ItchType.of(type), qualifiers), provider);
    }

    public <T> void addSingleton(Class<T> type, T instance) {
        addSingleton(type, instance, ItchQualifierValues.empty());
    }

    public <T> void addSingleton(Class<T> type, T instance, ItchQualifierValues qualifiers) {
        singletons.put(new Key(ItchType.of(type), qualifiers), instance);
    }

    public <T> T get(Class<T> type) {
        return get(ItchType.of(type), ItchQualifierValues.empty());
    }

    public <T> T get(Class<T> type, ItchQualifierValues qualifiers) {
        return get(ItchType.of(type), qualifiers);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(ItchType<T> type, ItchQualifierValues qualifiers) {
        Key key = new Key(type, qualifiers);
        Object singleton = singletons.get(key);
        if (singleton != null) {
            return (T) singleton;
        }
        ItchNewInstanceProvider<?> provider = providers.get(key);
        if (provider != null) {
            return (T) provider.get();
        }
        for (ItchScope delegate : delegateScopes) {
            T value = delegate.get(type, qualifiers);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> ItchInjector<T> getInjector(Class<T> type) {
        ItchInjector<T> injector = (ItchInjector<T>) injectors.get(type);
        if (injector != null) {
            return injector;
        }
        for (ItchScope delegate : delegateScopes) {
            injector = delegate.getInjector(type);
            if (injector != null) {
                return injector;
            }
        }
        return null;
    }

    /** Runs the injector registered for the target's class, or for its nearest superclass that has one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(Object target) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            ItchInjector injector = getInjector(type);
            if (injector != null) {
                injector.inject(target);
                return;
            }
        }
        throw new IllegalStateException("No injector registered for " + target.getClass().getName());
    }

    public ItchPropertyResolver getPropertyResolver() {
        return get(ItchPropertyResolver.class);
    }

    private static final class Key {
        private final ItchType<?> type;
        private final ItchQualifierValues qualifiers;

        Key(ItchType<?> type, ItchQualifierValues qualifiers) {
            this.type = type;
            this.qualifiers = qualifiers;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key) other).type.equals(type) && ((Key) other).qualifiers.equals(qualifiers);
        }

        @Override
        public int hashCode() {
            return type.hashCode() * 31 + qualifiers.hashCode();
        }
    }
}
