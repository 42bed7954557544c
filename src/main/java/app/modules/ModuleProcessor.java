package app.modules;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import promo.PromoHostContext;
import promo.PromoHostProvider;
import logging.Logger2;

/**
 * One step of a module pipe. It turns the JSON of the incoming config into OutputT and passes the
 * config on unchanged.
 */
public abstract class ModuleProcessor<InputT, OutputT, DependenciesT extends PromoHostProvider>
        implements BiFunction<DependenciesT, ModuleResult<InputT>, ModuleResult<OutputT>> {

    @CheckResult
    @NonNull
    protected abstract OutputT parse(@NonNull JSONObject json, @NonNull DependenciesT dependencies) throws JSONException;

    @CheckResult
    @NonNull
    protected abstract Callable<DependenciesT> provideDependencies(@NonNull Callable<PromoHostContext> completeDependenciesCallable);

    @Override
    @CheckResult
    @NonNull
    public ModuleResult<OutputT> apply(@NonNull DependenciesT dependencies, @NonNull ModuleResult<InputT> input) throws JSONException {
        Logger2 log = dependencies.getPromoHost().getLogger();
        // An error result is rethrown wrapped in a RuntimeException, so it travels down the stream
        // as an error and not as a value.
        if (input.hasError()) {
            log.debug("Module", "moduleData contains error : " + input.getError());
            throw new RuntimeException(input.getError());
        } else {
            log.debug("Module", "call method moduleData : " + input);
            JSONObject data = input.getJson();
            // The output keeps the incoming config so the next step reads the same JSON.
            return new ModuleResult<>(parse(data, dependencies), input.getConfig());
        }
    }

    @CheckResult
    @NonNull
    private ModuleResult<OutputT> applyModule(@NonNull ModuleResult<InputT> input, @NonNull PromoHostProvider dependencies) throws JSONException {
        // Unchecked cast; the object passed here is the one produced by provideDependencies.
        return apply((DependenciesT) dependencies, input);
    }

    @CheckResult
    @NonNull
    private Observable<ModuleResult<OutputT>> runModule(@NonNull final Callable<PromoHostContext> completeDependenciesCallable,
                                                        @NonNull final ModuleResult<InputT> input) {
        // Dependencies are resolved on the main thread, then parse runs on an io thread.
        return Observable.just(provideDependencies(completeDependenciesCallable))
                .observeOn(AndroidSchedulers.mainThread())
                .map(Callable::call)
                .observeOn(Schedulers.io())
                .map(x ->
                        applyModule(input, x));
    }

    @CheckResult
    public Function<ModuleResult<InputT>, Observable<ModuleResult<OutputT>>>
    asStep(Callable<PromoHostContext> completeDependenciesCallable) {
        // Builds a separate observable for each input, for use with flatMap.
        return x -> runModule(completeDependenciesCallable, x);
    }
}
