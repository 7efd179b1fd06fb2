/*
 * Factory whose get builds a new LoaderConfig on each call from an Executor, a SchedulerConfig, a
 * ModuleResult and a DependencyValue. The four sources are read in declaration order, executor
 * first. Each value is cast to its expected type, so a source returning any other type fails with
 * ClassCastException before anything is built.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SchedulerProvider implements ObjectFactory {
    public final Provider executorProvider;
    public final Provider configProvider;
    public final SchedulerModule module;
    public final Provider dependencyProvider;

    public SchedulerProvider(final Provider executorProvider, final Provider configProvider, final SchedulerModule module, final Provider dependencyProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        final Executor value = (Executor) this.executorProvider.get();
        final SchedulerConfig schedulerConfig = (SchedulerConfig) this.configProvider.get();
        final ModuleResult moduleResult = (ModuleResult) this.module.get();
        final DependencyValue dependencyValue = (DependencyValue) this.dependencyProvider.get();
        // The leading 26 is passed to LoaderConfig unchanged, followed by the four values in the
        // order they were read.
        return new LoaderConfig(26, value, schedulerConfig, moduleResult, dependencyValue);
    }
}
