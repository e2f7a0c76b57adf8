/*
 * Collects request settings and turns them into an ImageRequest. One constructor starts from
 * defaults for a context, and the other copies an existing request's fields so they can be changed
 * and rebuilt. build() resolves each unset field through fixed fallbacks: first the builder's own
 * value, then a value copied from a source request that shared the same context, then defaults
 * held by options or shared constants. The explicitly set fetcher, scale type, placeholder and
 * precision are also passed on raw in a new Options, which the copying constructor reads back, so
 * set values stay apart from resolved ones.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;

public final class RequestBuilder2 {
    public Snapshot requestManager;

    public ScaleType defaultScaleType;

    public final EmptyListHolder defaultList;

    public Placeholder transform;

    public Extras options;

    public final HeadersBuilder extras;

    public Scale fetcher;

    public final boolean allowHardware;

    public Scale defaultFetcher;

    public final LinkedHashMap headers;

    public final Context context;

    public ProtoWriter placeholder;

    public final boolean fadeEnabled;

    public ScaleType scaleType;

    public final ParametersWrapper parameters;

    public Precision cacheStrategy;

    public Object model;

    /**
     * Starts from shared options and the empty default list, with allowHardware and fadeEnabled
     * both true; every other field stays null, so build() falls back for it.
     */
    public RequestBuilder2(final Context context) {
        this.context = context;
        this.options = ExtrasHolder.INSTANCE;
        this.defaultList = EmptyListHolder.EMPTY;
        this.extras = null;
        this.headers = null;
        this.allowHardware = true;
        this.fadeEnabled = true;
        this.parameters = null;
    }

    /**
     * Explicit precision, placeholder, scale and scale type are taken from the request's Options
     * rather than its resolved fields, so values that were never set stay null here. The decoder,
     * memory policy and parameters are converted into builder forms that can be edited before
     * build().
     */
    public RequestBuilder2(final ImageRequest imageRequest, final Context context) {
        this.context = context;
        this.options = imageRequest.extras;
        this.model = imageRequest.key;
        this.placeholder = imageRequest.memoryCacheKey;
        final Options options = imageRequest.options;
        this.cacheStrategy = options.precision;
        this.defaultList = imageRequest.defaultList;
        this.transform = options.placeholder;
        this.extras = imageRequest.decoder.addScale();
        this.headers = MapConverter.convert(imageRequest.memoryPolicy.values);
        this.allowHardware = imageRequest.crossfade;
        this.fadeEnabled = imageRequest.premultiplied;
        this.parameters = new ParametersWrapper(imageRequest.parameters);
        this.fetcher = options.scale;
        this.scaleType = options.scaleType;
        // The context is compared by reference. Size, scale and target are reused only for the
        // very same instance; otherwise they are null, so build() derives them again from the new
        // context, and the lifecycle state is then looked up anew.
        if (imageRequest.context == context) {
            this.requestManager = imageRequest.size;
            this.defaultFetcher = imageRequest.scale;
            this.defaultScaleType = imageRequest.target;
        }
        else {
            this.requestManager = null;
            this.defaultFetcher = null;
            this.defaultScaleType = null;
        }
    }

    public final ImageRequest build() {
        final Object model = this.model;
        // A null model is replaced by a shared default rather than passed on as null.
        final Object resolvedModel = model == null ? IntMarker.defaultModel : model;
        final ProtoWriter placeholder = this.placeholder;
        final Extras options = this.options;
        final Bitmap.Config bitmapConfig = options.bitmapConfig;
        Precision defaultPrecision;
        // The explicit precision wins; otherwise the options default is used, and the placeholder
        // below follows the same rule.
        final Precision cacheStrategy = (defaultPrecision = this.cacheStrategy);
        if (cacheStrategy == null) {
            defaultPrecision = options.defaultPrecision;
        }
        final Placeholder transform = this.transform;
        Placeholder defaultPlaceholder;
        if ((defaultPlaceholder = transform) == null) {
            defaultPlaceholder = options.defaultPlaceholder;
        }
        final HeadersBuilder extras = this.extras;
        // A null headers builder and a null build result both fall back to the shared default
        // headers.
        Headers build = null;
        if (extras != null) {
            build = extras.build();
        }
        Headers defaultHeaders = build;
        if (build == null) {
            defaultHeaders = Closeables.defaultHeaders;
        }
        else {
            final Bitmap.Config defaultConfig = Closeables.defaultConfig;
        }
        final LinkedHashMap headers = this.headers;
        MemoryPolicy convert = null;
        // A null map, as the first constructor leaves it, yields MemoryPolicy.DEFAULT.
        if (headers != null) {
            convert = new MemoryPolicy(LauncherUtils.unmodifiableMapOf(headers));
        }
        MemoryPolicy memoryPolicy;
        if ((memoryPolicy = convert) == null) {
            memoryPolicy = MemoryPolicy.DEFAULT;
        }
        final Extras options2 = this.options;
        final boolean premultiplied = options2.premultiplied;
        final boolean allowConversion = options2.allowConversion;
        final ImageFactory errorFactory = options2.errorFactory;
        final ImageFactory placeholderFactory = options2.placeholderFactory;
        final ImageFactory fallbackFactory = options2.fallbackFactory;
        final CachePolicy memoryCachePolicy = options2.memoryCachePolicy;
        final CachePolicy diskCachePolicy = options2.diskCachePolicy;
        final CachePolicy networkCachePolicy = options2.networkCachePolicy;
        final CachePolicy resultCachePolicy = options2.resultCachePolicy;
        Snapshot snapshot = this.requestManager;
        final Context context = this.context;
        // Only runs when no size came from a same-context source request. If the chain ends at a
        // context that is neither a wrapper nor a lifecycle owner, or the owner's state is null,
        // the shared SnapshotHolder instance is used.
        if (snapshot == null) {
            // Unwrap context wrappers until one of them is a lifecycle owner.
            Context context2 = context;
            while (true) {
                if (context2 instanceof LifecycleOwner) {
                    snapshot = ((LifecycleOwner) context2).getState();
                }
                else {
                    if (context2 instanceof ContextWrapper) {
                        context2 = ((ContextWrapper) context2).getBaseContext();
                        continue;
                    }
                    snapshot = null;
                }
                if (snapshot == null) {
                    snapshot = SnapshotHolder.INSTANCE;
                }
                break;
            }
        }
        // The fetcher falls back to a copied one, then to a new DefaultFetcher. For example, a
        // builder from the first constructor with neither fetcher field assigned gets a new
        // DefaultFetcher for its context.
        final Scale fetcher = this.fetcher;
        Scale defaultFetcher;
        if ((defaultFetcher = fetcher) == null) {
            defaultFetcher = this.defaultFetcher;
            if (defaultFetcher == null) {
                defaultFetcher = new DefaultFetcher(context);
            }
        }
        // The scale type uses the same order, ending at FIT when neither an explicit nor a copied
        // value exists.
        ScaleType scaleType = this.scaleType;
        if (scaleType == null) {
            scaleType = this.defaultScaleType;
            if (scaleType == null) {
                if (fetcher instanceof ResourceFetcher) {
                    final ResourceFetcher resourceFetcher = (ResourceFetcher) fetcher;
                }
                scaleType = ScaleType.FIT;
            }
        }
        final ParametersWrapper parameters = this.parameters;
        Parameters parameters2 = null;
        // Null parameters, as the first constructor leaves them, resolve to Parameters.EMPTY.
        if (parameters != null) {
            parameters2 = new Parameters(LauncherUtils.unmodifiableMapOf(parameters.values));
        }
        Parameters empty;
        if ((empty = parameters2) == null) {
            empty = Parameters.EMPTY;
        }
        // Options receives the raw builder fields, nulls included, while the other arguments carry
        // the resolved values.
        return new ImageRequest(context, resolvedModel, placeholder, bitmapConfig, defaultPrecision, this.defaultList, defaultPlaceholder, defaultHeaders, memoryPolicy, this.allowHardware, premultiplied, allowConversion, this.fadeEnabled, errorFactory, placeholderFactory, fallbackFactory, memoryCachePolicy, diskCachePolicy, networkCachePolicy, resultCachePolicy, snapshot, defaultFetcher, scaleType, empty, new Options(this.fetcher, this.scaleType, this.transform, this.cacheStrategy), options2);
    }
}
