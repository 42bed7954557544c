package app.modules;

import android.util.Log;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.dradario.custompromos.exceptions.ModuleNotFoundException;
import com.dradario.custompromos.exceptions.ModuleOutputNotValidated;
import com.dradario.custompromos.loader.ConfigResponse;
import com.dradario.custompromos.manager.module.ModuleResolveStrategy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import app.util.Functions;
import app.util.Functions.SettableBiConsumer;
import app.util.Functions.SettableBiFunction;
import app.util.Functions.WrappedCallable;
import promo.PromoHostContext;

import logging.Logger2;

/**
 * Feeds each config it accepts through a chain of ModuleProcessors and publishes the result of the
 * last step. Create it with builder(...).chain(...).build().
 */
public class ModulePipe<O> implements Consumer<ConfigResponse> {


    public static <O> Builder<O> builder(@NonNull ModuleProcessor<Map<String, String>, O, ?> responseProcessor) {
        return new Builder<>(responseProcessor);
    }

    @NonNull
    private final WrappedCallable<PromoHostContext> dependenciesProvider;

    private final Observer<ModuleResult<? extends Map<String, String>>> responseObserver;

    /**
     * Replays the latest result to new subscribers, so observers added after a config was
     * processed still receive it.
     */
    private final BehaviorSubject<ModuleResult<O>> stateSubject = BehaviorSubject.create();

    /**
     * The last payload of each step, keyed by the processor class and written by the memoization
     * hook as each step emits.
     */
    private Map<Class, Object> moduleOutputs = new HashMap<>();

    private @NonNull
    final SettableBiFunction<Integer, Throwable, Boolean> retryStrategy;

    private Logger2 getLogger() {
        return dependenciesProvider.call().getLogger();
    }

    @CheckResult
    public Observable<ModuleResult<O>> observeOutputs() {
        return stateSubject.hide();
    }

    /**
     * Throws ModuleNotFoundException until that step has emitted at least once, or when the class
     * is not in the chain.
     */
    public <O> O getModuleOutput(@NonNull Class<? extends ModuleProcessor<?, O, ?>> moduleClass) throws ModuleNotFoundException {
        if (moduleOutputs.containsKey(moduleClass)) {
            Object result = moduleOutputs.get(moduleClass);
            dependenciesProvider.call().getLogger().info("ModulesPipe", "getModuleOutput result : " + result);
            return (O) result;
        }
        dependenciesProvider.call().getLogger().warning("ModulesPipe", "pipe doesn't contains module : " + moduleClass);
        throw new ModuleNotFoundException(moduleClass);
    }

    /**
     * Swaps the target of the callable every step already holds, so the next dependency resolution
     * uses the new source.
     */
    public void setDependencies(Callable<PromoHostContext> completeDependenciesCallable) {
        dependenciesProvider.setDelegate(completeDependenciesCallable);
    }

    /**
     * Goes through the settable wrapper the stream already holds, so later errors use the new
     * strategy without resubscribing.
     */
    public void setRetryStrategy(BiFunction<Integer, Throwable, Boolean> retryStrategy) {
        this.retryStrategy.setDelegate(retryStrategy);
    }

    /**
     * The steps were wired to this consumer in the builder, before the pipe existed; setting its
     * delegate connects them to moduleOutputs.
     */
    private <O> void registerMemoization(SettableBiConsumer<Class, ModuleResult> memoizationFunction) {
        memoizationFunction.setDelegate(new BiConsumer<Class, ModuleResult>() {
            @Override
            public void accept(Class aClass, ModuleResult o) {
                dependenciesProvider.call().getLogger().info("ModulesPipe", "memoization class : " + aClass + " , " + o);
                moduleOutputs.put(aClass, o.payload);
            }
        });
    }

    private ModulePipe(@NonNull Observer<ModuleResult<? extends Map<String, String>>> responseObserver,
                      @NonNull Observable<ModuleResult<O>> moduleResultObservable,
                       @NonNull WrappedCallable<PromoHostContext> defaultDependenciesProvider,
                       @NonNull SettableBiConsumer<Class, ModuleResult> memoizationFunction,
                       @NonNull SettableBiFunction<Integer, Throwable, Boolean> retryStrategy) {

        this.retryStrategy = retryStrategy;
        this.dependenciesProvider = defaultDependenciesProvider;
        this.responseObserver = responseObserver;

        // Subscribed once, for the life of the pipe. A retry resubscribes to the response subject,
        // which replays its latest config, so every step runs again on it.
        moduleResultObservable
                .retry((BiPredicate<Integer, Throwable>) (integer, throwable) -> {
                    // Only a RuntimeException caused by ModuleOutputNotValidated is handled here.
                    // NEED_TO_RETRY reruns the chain, and any other strategy passes the failure
                    // on.
                    if (throwable instanceof RuntimeException &&
                            throwable.getCause() instanceof ModuleOutputNotValidated) {
                        getLogger().info("ModulesPipe", "process ModuleOutputNotValidated");
                        ModuleResolveStrategy resolveStrategy = ((ModuleOutputNotValidated) throwable.getCause()).getResolveStrategy();
                        switch (resolveStrategy) {
                            case NEED_TO_RETRY:
                                return true;
                            default:
                                throw (RuntimeException) throwable;
                        }
                    } else {
                        getLogger().info("ModulesPipe", "propagate error to next retry");
                        // False hands the error to the next retry stage.
                        return false;
                    }
                })
                .retry((BiPredicate<Integer, Throwable>) (integer, throwable) -> {
                    // The attempt count and the error go to the settable strategy. An exception
                    // thrown by the strategy counts as "do not retry".
                    try {
                        getLogger().info("ModulesPipe", "error occurred " + throwable.getClass() + " trying to handle error");
                        getLogger().info("ModulesPipe", "stackTrace:\n" + Log.getStackTraceString(throwable));
                        return retryStrategy.apply(integer, throwable);
                    } catch (Exception e) {
                        getLogger().warning("ModulesPipe", "error occurred in call of resolvingStrategy error : " + e);
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ModuleResult<O>>() {
                    @Override
                    public void onNext(ModuleResult<O> value) {
                        stateSubject.onNext(value);
                    }
                    @Override
                    public void onComplete() {
                        stateSubject.onComplete();
                    }
                    @Override
                    public void onError(Throwable e) {
                        getLogger().warning("ModulesPipe", "can't handle error " + e.getClass() + " stackTrace:\n" + Log.getStackTraceString(e));
                        // A final error is published as an error ModuleResult, so stateSubject
                        // never terminates with onError. This subscription still ends here, and
                        // later configs produce no results.
                        stateSubject.onNext(new ModuleResult<>(e));
                    }
                });
        registerMemoization(memoizationFunction);
    }

    @Override
    public void accept(ConfigResponse newConfig) {
        Logger2 log = dependenciesProvider.call().getLogger();

        log.info("ModulesPipe", "onConfigReceived input : " + newConfig);
        if (newConfig == null || newConfig.hasError()) {
            if (newConfig == null) {
                log.warning("ModulesPipe", "received null as config");
                // onError terminates the response subject; any later onNext is ignored, so one
                // null or failed config ends input to the pipe.
                responseObserver.onError(new IllegalStateException("config is null"));
            } else {
                log.warning("ModulesPipe", "received config with error : " + newConfig.getError());
                responseObserver.onError(newConfig.getError());
            }
        } else {
            log.info("ModulesPipe", "received valid config");
            // The values map becomes the root step's payload, and the config travels along so
            // every step can read its JSON.
            responseObserver.onNext(new ModuleResult<>(newConfig.getValues(), newConfig));
        }
    }

    public static class Builder<O> {

        private SettableBiFunction<Integer, Throwable, Boolean> retryStrategy = new SettableBiFunction<>(false);

        private Observable<ModuleResult<O>> outputs;
        private WrappedCallable<PromoHostContext> dependencies;
        private SettableBiConsumer<Class, ModuleResult> memoization = new SettableBiConsumer<>();
        private BehaviorSubject<ModuleResult<Map<String, String>>> responseSubject;

        private Builder(@NonNull ModuleProcessor<Map<String, String>, O, ?> root) {

            // One callable is shared by every step. The pipe sets its delegate later, so each step
            // uses whatever is set when it runs.
            this.dependencies = WrappedCallable.create();

            responseSubject = BehaviorSubject.create();
            // Nothing runs until the pipe subscribes in its constructor. Each config then passes
            // through the root step, and its payload is memoized under the root processor's class.
            outputs = responseSubject.doOnNext(mapModuleResult -> {
                PromoHostContext dependencies = this.dependencies.call();
                dependencies.getLogger().info("ModulesPipe", "ModulePipe onNext value : " + mapModuleResult);
            }).flatMap(root.asStep(this.dependencies))
                    .doOnNext(Functions.bindFirstArgument(memoization, root.getClass()));
        }

        private <I> Builder(@NonNull Builder<I> prevBuilder, @NonNull ModuleProcessor<I, O, ?> currentProcessor) {
            // Chained builders share dependencies, memoization, retry strategy and response
            // subject, so the pipe built from the last builder drives the whole chain.
            this.dependencies = prevBuilder.dependencies;
            this.memoization = prevBuilder.memoization;
            this.retryStrategy = prevBuilder.retryStrategy;
            this.responseSubject = prevBuilder.responseSubject;
            // Appends this step after the previous outputs; flatMap runs one inner observable per
            // incoming result.
            outputs = prevBuilder.outputs.flatMap(currentProcessor.asStep(this.dependencies))
                    .doOnNext(Functions.bindFirstArgument(memoization, currentProcessor.getClass()));
        }

        @NonNull
        @CheckResult
        public ModulePipe<O> build() {
            // Raw cast; the pipe only pushes map results or errors into this subject.
            return new ModulePipe<>((Observer) this.responseSubject, this.outputs, this.dependencies, this.memoization, this.retryStrategy);
        }

        @CheckResult
        public <O2> Builder<O2> chain(@NonNull ModuleProcessor<O, O2, ?> moduleProcessor) {
            // Returns a new builder and leaves this one's outputs unchanged.
            return new Builder<>(this, moduleProcessor);
        }

    }

}
