/*
 * A single coroutine body that runs one of eight short jobs on its payload, chosen by taskId:
 * registering a lifecycle observer, executing a task, taking a dominant color from a bitmap,
 * maintaining a disk cache, opening a text classification session, returning a holder, applying a
 * color, or tearing down a view binding holder. invoke uses create to build a fresh copy bound to
 * the given continuation and runs invokeSuspend on that copy with Unit. The invoked instance
 * therefore serves only as a template carrying payload and taskId. No branch suspends, and each
 * returns its result directly in one pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.SparseBooleanArray;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendDispatchTask extends SuspendLambda implements Function2 {
    public final int taskId;
    public final Object payload;

    /**
     * Any taskId outside 0 to 6 behaves as 7 in create, invoke and invokeSuspend.
     */
    public SuspendDispatchTask(Object payload, Continuation completion, int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value and copies payload with a cast chosen by taskId, so a payload of the wrong
        // type fails here with ClassCastException. For id 6, a null completion throws
        // NullPointerException first.
        int taskId = this.taskId;
        Object payload = this.payload;
        switch (taskId) {
            case 0:
                return new SuspendDispatchTask((Analytics) payload, completion, 0);
            case 1:
                return new SuspendDispatchTask((DisposableTask) payload, completion, 1);
            case 2:
                return new SuspendDispatchTask((Bitmap) payload, completion, 2);
            case 3:
                return new SuspendDispatchTask((DiskCache) payload, completion, 3);
            case 4:
                return new SuspendDispatchTask((TextClassifierConfig) payload, completion, 4);
            case 5:
                return new SuspendDispatchTask((ResultHolder) payload, completion, 5);
            case 6:
                completion.getClass();
                return new SuspendDispatchTask((ColorCompat) payload, completion, 6);
            default:
                return new SuspendDispatchTask((ViewBindingRef) payload, completion, 7);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Ids 5 and 6 accept other scope types: 5 casts the scope to ResultHolder and 6 does not
        // cast it at all. Each cast only checks the argument, which create then discards.
        switch (taskId) {
            case 0:
                return ((SuspendDispatchTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendDispatchTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendDispatchTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendDispatchTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendDispatchTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendDispatchTask) create((ResultHolder) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendDispatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendDispatchTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int taskId = this.taskId;
        int zero = 0;
        // maxPopulation starts at 1 and is used only by the palette scoring in case 2.
        int maxPopulation = 1;
        TextClassifier classifier = null;
        switch (taskId) {
            case 0:
                {
                    CoroutineSingletons mf = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Every case first hands result to ResultUnwrapper.throwOnFailure before doing
                    // its own work.
                    ResultUnwrapper.throwOnFailure(result);
                    // Each run adds one more SessionStartObserver, and nothing here checks whether
                    // one is already registered.
                    LifecycleRegistry registry = ProcessLifecycle.instance.registry;
                    Analytics analytics = (Analytics) this.payload;
                    registry.addObserver(new SessionStartObserver(analytics));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineSingletons mf = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUnwrapper.throwOnFailure(result);
                    ((DisposableTask) this.payload).execute();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CoroutineSingletons mf = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUnwrapper.throwOnFailure(result);
                    Bitmap source = (Bitmap) this.payload;
                    Paint antiAliasPaint = Paints.antiAliasPaint;
                    // The source is drawn into a new ARGB_8888 bitmap of the same size after that
                    // bitmap is filled with a fixed color, so all later steps read the copy and
                    // not the source.
                    Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(-65281);
                    new Canvas(bitmap).drawBitmap(source, new Matrix(), Paints.antiAliasPaint);
                    ArrayList targets = new ArrayList();
                    ArrayList filters = new ArrayList();
                    // The default filter added first is cleared a few lines later, leaving one
                    // PaletteFilter. The six targets are matched in the order they are added.
                    if (!bitmap.isRecycled()) {
                        filters.add(ColorFilterConstant.defaultFilter);
                        targets.add(PaletteTarget.LIGHT_VIBRANT);
                        targets.add(PaletteTarget.VIBRANT);
                        targets.add(PaletteTarget.DARK_VIBRANT);
                        targets.add(PaletteTarget.LIGHT_MUTED);
                        targets.add(PaletteTarget.MUTED);
                        targets.add(PaletteTarget.DARK_MUTED);
                        filters.clear();
                        filters.add(new PaletteFilter());
                        int width = bitmap.getWidth();
                        int area = bitmap.getHeight() * width;
                        // Downscale so that at most 12544 pixels are quantized
                        double sqrt;
                        // For example, a 400 by 100 bitmap has area 40000, which gives a factor of
                        // about 0.56 and a scaled size near 224 by 56. Smaller images keep the
                        // factor -1 and are used as they are.
                        if (area > 12544) {
                            sqrt = Math.sqrt(12544.0 / area);
                        } else {
                            sqrt = -1.0;
                        }
                        Bitmap scaled;
                        if (sqrt <= 0.0) {
                            scaled = bitmap;
                        } else {
                            scaled = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * sqrt),
                                    (int) Math.ceil(bitmap.getHeight() * sqrt), false);
                        }
                        int width1 = scaled.getWidth();
                        int height = scaled.getHeight();
                        // getPixels fills the array row by row, with a stride equal to the scaled
                        // width and one int per pixel.
                        int[] pixels = new int[width1 * height];
                        scaled.getPixels(pixels, 0, width1, 0, 0, width1, height);
                        PaletteFilterArray[] filterArray = filters.isEmpty() ? null : (PaletteFilterArray[]) filters.toArray(new PaletteFilterArray[filters.size()]);
                        PaletteResult paletteResult = new PaletteResult(pixels, filterArray);
                        // The pixels now live in the array, so only a separately scaled bitmap is
                        // recycled, never the copy it came from.
                        if (scaled != bitmap) {
                            scaled.recycle();
                        }
                        ArrayList swatches = (ArrayList) paletteResult.swatches;
                        SparseBooleanArray usedColors = new SparseBooleanArray();
                        SwatchMap targetSwatches = new ArrayMapImpl(0);
                        int swatchCount = swatches.size();
                        // Starting from Integer.MIN_VALUE lets any swatch become dominant, even
                        // one with population 0.
                        int highestPopulation = Integer.MIN_VALUE;
                        PaletteSwatch dominantSwatch = null;
                        // The dominant swatch is the one with the highest population, and on a tie
                        // the earlier swatch stays.
                        for (int index = 0; index < swatchCount; index++) {
                            PaletteSwatch swatch = (PaletteSwatch) swatches.get(index);
                            int population = swatch.population;
                            if (population > highestPopulation) {
                                dominantSwatch = swatch;
                                highestPopulation = population;
                            }
                        }
                        // Each target in turn picks its best remaining swatch into targetSwatches,
                        // which maps every target to its choice or to null.
                        int targetCount = targets.size();
                        int targetIndex = 0;
                        while (targetIndex < targetCount) {
                            PaletteTarget target = (PaletteTarget) targets.get(targetIndex);
                            float[] weights = target.weights;
                            float[] saturationRange = target.saturationTargets;
                            float weightSum = 0.0F;
                            // Positive weights are normalized in place so they sum to 1, so
                            // weights 1, 2 and 1 become 0.25, 0.5 and 0.25. This writes into the
                            // target's own array, leaves non-positive weights alone, and changes
                            // nothing when no weight is positive.
                            for (float w : weights) {
                                if (w > 0.0F) {
                                    weightSum += w;
                                }
                            }
                            if (weightSum != 0.0F) {
                                int length = weights.length;
                                for (int componentIndex = 0; componentIndex < length; componentIndex++) {
                                    float w = weights[componentIndex];
                                    if (w > 0.0F) {
                                        weights[componentIndex] = w / weightSum;
                                    }
                                }
                            }
                            int candidateCount = swatches.size();
                            int candidateIndex = 0;
                            PaletteSwatch bestSwatch = null;
                            float bestScore = 0.0F;
                            while (candidateIndex < candidateCount) {
                                PaletteSwatch candidate = (PaletteSwatch) swatches.get(candidateIndex);
                                float[] candidateHsl = candidate.getHsl();
                                float candidateSaturation = candidateHsl[1];
                                float[] lightnessRange = target.lightnessTargets;
                                // A candidate qualifies only if its saturation and lightness fall
                                // inside the target's ranges, with indices 0 and 2 bounding each
                                // range, and only if no earlier target has already taken its rgb.
                                if (candidateSaturation >= saturationRange[0] && candidateSaturation <= saturationRange[2]) {
                                    float candidateLightness = candidateHsl[2];
                                    if (candidateLightness >= lightnessRange[0] && candidateLightness <= lightnessRange[2] && !usedColors.get(candidate.rgb)) {
                                        float[] candidateHsl2 = candidate.getHsl();
                                        if (dominantSwatch != null) {
                                            maxPopulation = dominantSwatch.population;
                                        }
                                        float[] weightsCopy = target.weights;
                                        float saturationWeight = weightsCopy[0];
                                        // Each component scores closeness to the range's middle
                                        // value at index 1, times its weight. Population is scored
                                        // against the dominant swatch, so with weight 0.5 a
                                        // population of 50 against 200 adds 0.125.
                                        float saturationScore = saturationWeight > 0.0F ? (1.0F - Math.abs(candidateHsl2[1] - saturationRange[1])) * saturationWeight : 0.0F;
                                        float lightnessWeight = weightsCopy[1];
                                        float lightnessScore = lightnessWeight > 0.0F ? (1.0F - Math.abs(candidateHsl2[2] - lightnessRange[1])) * lightnessWeight : 0.0F;
                                        float populationWeight = weightsCopy[2];
                                        float totalScore = saturationScore + lightnessScore + (populationWeight > 0.0F ? (float) candidate.population / maxPopulation * populationWeight : 0.0F);
                                        // The first qualifying candidate is taken even with a
                                        // score of 0, and a later one replaces it only with a
                                        // strictly higher score.
                                        if (bestSwatch == null || totalScore > bestScore) {
                                            bestSwatch = candidate;
                                            bestScore = totalScore;
                                        }
                                    }
                                }
                                candidateIndex++;
                                // maxPopulation falls back to 1 after every candidate and is
                                // reloaded from the dominant swatch before each score.
                                maxPopulation = 1;
                            }
                            if (bestSwatch != null) {
                                // Marking the chosen rgb as used stops a later target from picking
                                // the same swatch.
                                usedColors.append(bestSwatch.rgb, true);
                            }
                            targetSwatches.put(target, bestSwatch);
                            targetIndex++;
                            maxPopulation = 1;
                        }
                        usedColors.clear();
                        if (dominantSwatch != null) {
                            // The result is the dominant swatch's color, and with no swatches this
                            // case returns null.
                            return SwatchColorHelper.colorOf(dominantSwatch.rgb);
                        }
                    } else {
                        BindingErrors.illegalArgument("Bitmap is not valid");
                    }
                    return null;
                }
            case 3:
                {
                    CoroutineSingletons mf = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUnwrapper.throwOnFailure(result);
                    DiskCache cache = (DiskCache) this.payload;
                    // The whole maintenance step runs while holding the cache's monitor, and it
                    // does nothing if the cache is uninitialized or already closed.
                    synchronized (cache) {
                        if (!cache.initialized || cache.closed) {
                            return Unit.INSTANCE;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // A failed trim only sets trimFailed, so the journal rebuild below is
                            // still attempted.
                            cache.trimToSize();
                        } catch (IOException e) {
                            cache.trimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The journal is rebuilt once operationCount reaches 2000, and at 1999
                            // it is left alone.
                            if ((cache.operationCount >= 2000 ? 1 : zero) != 0) {
                                cache.rebuildJournal();
                            }
                        } catch (IOException e) {
                            // After a failed rebuild, rebuildFailed is set and journalWriter is
                            // replaced by a writer over a new CacheBuffer, so later writes through
                            // journalWriter go to that writer.
                            cache.rebuildFailed = true;
                            CacheBuffer buffer = new CacheBuffer();
                            cache.journalWriter = new CacheWriter(buffer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CoroutineSingletons mf = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUnwrapper.throwOnFailure(result);
                    TextClassifierConfig config = (TextClassifierConfig) this.payload;
                    Context context = config.context;
                    TextClassifierType type = config.kind;
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    // Ordinal 0 uses the edittext widget type and ordinal 1 uses textview. Any
                    // other ordinal reports an unmatched branch and returns null without creating
                    // a session.
                    int ordinal = type.ordinal();
                    String widgetType;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            BindingErrors.noWhenBranchMatched();
                            return classifier;
                        }
                        widgetType = "textview";
                    } else {
                        widgetType = "edittext";
                    }
                    String packageName = context.getPackageName();
                    // The session is built for this app's package name and stored on
                    // config.classifier before it is returned.
                    classifier = systemService.createTextClassificationSession(new TextClassificationContext.Builder(packageName,
                            widgetType).build());
                    config.classifier = classifier;
                    return classifier;
                }
            case 5:
                {
                    CoroutineSingletons mf = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUnwrapper.throwOnFailure(result);
                    // Returns the payload unchanged as the coroutine result.
                    return (ResultHolder) this.payload;
                }
            case 6:
                {
                    CoroutineSingletons mf = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUnwrapper.throwOnFailure(result);
                    ViewUtils2.apply(((ColorCompat) this.payload).value, ViewAction.DEFAULT);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineSingletons mf = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUnwrapper.throwOnFailure(result);
                    ViewBindingRef binding = (ViewBindingRef) this.payload;
                    ViewBindingHolder holder = binding.holder;
                    // Teardown happens in order: the holder's job is cancelled, its extra observer
                    // is removed if one is set, and then the holder itself is removed from the
                    // same lifecycle owner.
                    if (holder != null) {
                        LifecycleOwnerLike owner = holder.lifecycle;
                        holder.job.cancel(null);
                        LifecycleObserverLike observer = holder.observer;
                        if (observer != null) {
                            owner.removeObserver(observer);
                        }
                        owner.removeObserver(holder);
                    }
                    // The reference is cleared even when no holder was attached, so a second run
                    // finds null and skips the teardown.
                    binding.holder = null;
                    return Unit.INSTANCE;
                }
        }
    }
}
