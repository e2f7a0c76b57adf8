/*
 * Supplies current weather to a WeatherCallback, either from values cached in SharedPreferences or
 * through an HTTP request. The constructor builds a RestClient with a JSON converter and a fixed
 * base URL. Each fetch method first checks that the shared cache timestamp is at most ten minutes
 * old and that the cached coordinate or city matches the request. If so, it formats the cached
 * temperature and picks an icon from the cached code; otherwise it enqueues an API call with a
 * DelayHandler. All reads and writes go through one preferences instance reached by
 * getPreferences.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;


import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import projekt.launcher.models.weather.Coordinate;

public final class WeatherRepository implements WeatherSource {
    public final Context appContext;
    /**
     * Built from a ClickWrapper with kind 10 and this repository; getPreferences reads it through
     * getValue and casts the result to SharedPreferences.
     */
    public final LazyValue preferencesLazy;
    public final RestClient apiClient;
    /**
     * Assigned once in the static initializer and passed as the last argument to both getWeather
     * calls.
     */
    public static final String language;

    static {
        EncodedStrings.decode(-9226489157145L);
        EncodedStrings.decode(-9308093535769L);
        EncodedStrings.decode(-9325273404953L);
        EncodedStrings.decode(-9346748241433L);
        EncodedStrings.decode(-9389697914393L);
        EncodedStrings.decode(-9428352620057L);
        EncodedStrings.decode(-9471302293017L);
        EncodedStrings.decode(-9557201638937L);
        language = EncodedStrings.decode(-9638806017561L);
    }

    public WeatherRepository(Context appContext) {
        LauncherHelpers.checkNotNullParameter(appContext, EncodedStrings.decode(-7444077729305L));

        this.appContext = appContext;
        // Passing this lets the wrapped producer reach the repository, for example its appContext,
        // when the value is requested.
        this.preferencesLazy = ComposeUtils.lazy(new ClickWrapper(10, this));

        ArrayList interceptors = new ArrayList();
        ArrayList networkInterceptors = new ArrayList();

        String BaseUrl = EncodedStrings.decode(-7478437467673L);

        // Build the base URL
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, BaseUrl);
        ParsedUrl baseUrl = urlBuilder.build();
        ArrayList pathSegments = baseUrl.pathSegments;
        // The parsed base URL must end in an empty path segment, which means a trailing slash. For
        // example, segments ["data", ""] pass, while ["data"] makes construction throw
        // IllegalArgumentException.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        FieldExcluder callAdapterFactory = FieldExcluder.DEFAULT;
        NamingStrategy nullConverter = NamingPolicy.IDENTITY;

        Map instanceCreators = Collections.emptyMap();
        Collections.emptyList();
        Collections.emptyList();
        List factories = Collections.emptyList();
        ObjectToNumberStrategy objectNumberStrategy = NumberPolicy.DOUBLE;
        NumberToNumberStrategy numberStrategy = NumberPolicy.LAZILY_PARSED_NUMBER;
        List filters = Collections.emptyList();
        // Uses default field exclusion, identity naming, and no custom instance creators,
        // factories or filters. Untyped numbers become doubles and typed ones are lazily parsed.
        // This mapper backs the only converter factory added to interceptors.
        JsonMapper objectModelerFactory = new JsonMapper(callAdapterFactory, nullConverter, instanceCreators, true, true, 1, factories, objectNumberStrategy, numberStrategy, filters);
        interceptors.add(new JsonConverterFactory(objectModelerFactory));

        HttpCallFactory shortcutFunction = new HttpCallFactory();

        memoryStorage systemClock = Platforms.EXECUTOR;
        PlatformDefaults endpointSelector = Platforms.DEFAULTS;

        // The empty networkInterceptors list comes first, followed by the platform's default
        // adapter factories for its executor.
        List userSpecificRequestMethods = new ArrayList(networkInterceptors);
        List defaultRequestMethods = endpointSelector.adapterFactories(systemClock);
        userSpecificRequestMethods.addAll(defaultRequestMethods);

        List defaultAdapterFactories = endpointSelector.converterFactories();
        int defaultAdaptersCount = defaultAdapterFactories.size();
        // One slot each for DefaultConverterFactory and every interceptor, plus the platform
        // converters. With one JSON factory and two defaults that is 1 + 1 + 2 = 4.
        int extendedCapacity = interceptors.size() + 1 + defaultAdaptersCount;

        List callAdaptersList = new ArrayList(extendedCapacity);
        // The order is fixed: DefaultConverterFactory(0), then the JSON factory, then the platform
        // converters.
        callAdaptersList.add(new DefaultConverterFactory(0));
        callAdaptersList.addAll(interceptors);
        callAdaptersList.addAll(defaultAdapterFactories);

        // Once wrapped, adding to or removing from these lists through the RestClient fields
        // throws UnsupportedOperationException.
        List finalCallAdaptersList = Collections.unmodifiableList(callAdaptersList);
        List finalRequestMethodsList = Collections.unmodifiableList(userSpecificRequestMethods);
        defaultRequestMethods.size();

        RestClient coroutinesCallAdapter = new RestClient(0);
        // A ConcurrentHashMap lets callers on different threads read and insert entries without
        // external locking.
        coroutinesCallAdapter.methodCache = new ConcurrentHashMap();
        coroutinesCallAdapter.callFactory = shortcutFunction;
        coroutinesCallAdapter.baseUrl = baseUrl;
        coroutinesCallAdapter.converterFactories = finalCallAdaptersList;
        coroutinesCallAdapter.adapterFactories = finalRequestMethodsList;

        this.apiClient = coroutinesCallAdapter;
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferencesLazy.getValue();
    }

    public final Double getTemperature() {
        // The double is stored as its raw long bits, so it is read with getLong and converted
        // back. Unless the preferences contain the checked key, the method returns null rather
        // than reporting a missing entry as 0.0.
        double defaultValue = Double.longBitsToDouble(getPreferences().getLong(EncodedStrings.decode(-8290186286617L), 0L));
        return getPreferences().contains(EncodedStrings.decode(-8376085632537L)) ? defaultValue : null;
    }

    public static final void setTemperature(WeatherRepository weatherRepository, Double value) {
        SharedPreferences preferences = weatherRepository.getPreferences();
        LauncherHelpers.checkNotNullExpressionValue(preferences, EncodedStrings.decode(-8461984978457L));
        android.content.SharedPreferences.Editor editor = preferences.edit();
        // Stored as raw bits to match the longBitsToDouble read, so a value such as 21.5
        // round-trips exactly. commit writes synchronously, and its boolean result is ignored.
        editor.putLong(EncodedStrings.decode(-8547884324377L), Double.doubleToRawLongBits(value));
        editor.commit();
    }

    public final Integer getWeatherCode() {
        // As with temperature, a missing entry yields null instead of the default 0.
        int defaultValue = getPreferences().getInt(EncodedStrings.decode(-8633783670297L), 0);
        return getPreferences().contains(EncodedStrings.decode(-8715388048921L)) ? defaultValue : null;
    }

    public static final void setWeatherCode(WeatherRepository weatherRepository, Integer value) {
        SharedPreferences preferences = weatherRepository.getPreferences();
        LauncherHelpers.checkNotNullExpressionValue(preferences, EncodedStrings.decode(-8796992427545L));
        android.content.SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(EncodedStrings.decode(-8882891773465L), value);
        editor.commit();
    }

    @Override
    public final void fetchWeatherByCoordinate(Coordinate coordinate, WeatherCallback callback) {
        EncodedStrings.decode(-9123409942041L);
        LauncherHelpers.checkNotNullParameter(callback, EncodedStrings.decode(-9170654582297L));

        // Cached values are reused for up to ten minutes
        long now = System.currentTimeMillis();
        SharedPreferences prefs = getPreferences();
        // With no stored timestamp the difference equals now, so the cache counts as stale. A
        // stored time of 1,000,000 and a now of 1,500,000 give 500,000 ms, which is within 600,000
        // and counts as fresh.
        boolean oldResult = now - prefs.getLong(EncodedStrings.decode(-7611581453849L), 0L) <= 600000L ? true : false;

        // The cached coordinate is rebuilt from two raw-bit longs and compared with
        // Coordinate.equals; absent entries read as (0.0, 0.0).
        boolean lat = coordinate.equals(new Coordinate(Double.longBitsToDouble(getPreferences().getLong(EncodedStrings.decode(-7998128510489L), 0L)), Double.longBitsToDouble(getPreferences().getLong(EncodedStrings.decode(-8036783216153L), 0L))));
        // A stale timestamp or a different coordinate always goes to the network; the cache is
        // used only when both match.
        if (!oldResult || !lat) {
            fetchFromNetwork(coordinate, callback);
        } else if (getTemperature() == null || getWeatherCode() == null) {
            fetchFromNetwork(coordinate, callback);
        } else {
            Double temp = getTemperature();
            LauncherHelpers.checkNotNull(temp);
            String tempOutput = LauncherHelpers.formatTemperature(this.appContext, temp.doubleValue());

            Integer code = getWeatherCode();
            LauncherHelpers.checkNotNull(code);
            Drawable iconOutput = getWeatherIcon(code.intValue());
            
            // On this path the callback runs before the method returns, using only cached data.
            callback.postSmartspaceUpdate(tempOutput, iconOutput);
        }
    }

    public final void fetchFromNetwork(Coordinate coordinate, WeatherCallback callback) {
        API weatherService = (API) this.apiClient.create(API.class);
        // Sends latitude, longitude and language; the DelayHandler gets this repository, the
        // coordinate and the callback, with the constant 5 where the city path uses 4.
        weatherService.getWeather(coordinate.getLat(), coordinate.getLon(), language).enqueue(new DelayHandler(this, coordinate, callback, 5));
    }

    @Override
    public final void fetchWeatherByCity(String cacheKey, WeatherCallback callback) {
        EncodedStrings.decode(-9046100530713L);
        LauncherHelpers.checkNotNullParameter(callback, EncodedStrings.decode(-9084755236377L));

        // Cached values are reused for up to ten minutes
        long now = System.currentTimeMillis();
        SharedPreferences prefs = getPreferences();
        // Reads the same timestamp entry as fetchWeatherByCoordinate, so coordinate and city
        // requests share one freshness window.
        boolean oldResult = now - prefs.getLong(EncodedStrings.decode(-7611581453849L), 0L) <= 600000L ? true : false;

        // The stored city falls back to a default when absent and is compared with cacheKey using
        // exact, case-sensitive equality.
        String string = getPreferences().getString(EncodedStrings.decode(-7740430472729L), EncodedStrings.decode(-7783380145689L));
        LauncherHelpers.checkNotNull(string);
        boolean equals = string.equals(cacheKey);

        if (!oldResult || !equals) {
            ((API) this.apiClient.create(API.class)).getWeather(cacheKey, language).enqueue(new DelayHandler(this, cacheKey, callback, 4));
        } else {
            // As on the coordinate path, a missing temperature or code forces a city request even
            // when the cache is fresh.
            if (getTemperature() == null || getWeatherCode() == null) {
                ((API) this.apiClient.create(API.class)).getWeather(cacheKey, language).enqueue(new DelayHandler(this, cacheKey, callback, 4));
            } else {
                Double temp = getTemperature();
                LauncherHelpers.checkNotNull(temp);
                String tempOutput = LauncherHelpers.formatTemperature(this.appContext, temp.doubleValue());

                Integer code = getWeatherCode();
                LauncherHelpers.checkNotNull(code);
                Drawable iconOutput = getWeatherIcon(code.intValue());
                
                callback.postSmartspaceUpdate(tempOutput, iconOutput);
            }
        }
    }

    // Maps a weather condition code to an icon by its hundreds group
    public final Drawable getWeatherIcon(int weatherCode) {
        Context context = this.appContext;
        // Integer division groups the codes: 721 gives 7 and 800 gives 8, while negative codes
        // from -99 to -1 give 0 and end up UNKNOWN.
        int hundreds = weatherCode / 100;

        Drawable drawable;
        if (hundreds == 2) {
            drawable = LauncherHelpers.getDrawable(context, WeatherIcon.STORMY);
        } else if (hundreds != 3 && hundreds != 5) {
            if (hundreds == 6) {
                drawable = LauncherHelpers.getDrawable(context, WeatherIcon.SNOWY);
            } else if (hundreds == 7) {
                // In group 7 only 721 is HAZY; others, such as 741, are FOGGY.
                if (weatherCode == 721) {
                    drawable = LauncherHelpers.getDrawable(context, WeatherIcon.HAZY);
                } else {
                    drawable = LauncherHelpers.getDrawable(context, WeatherIcon.FOGGY);
                }
            } else if (hundreds == 8) {
                // Only exactly 800 is CLEAR; 801 through 899 are CLOUDY.
                if (weatherCode == 800) {
                    drawable = LauncherHelpers.getDrawable(context, WeatherIcon.CLEAR);
                } else {
                    drawable = LauncherHelpers.getDrawable(context, WeatherIcon.CLOUDY);
                }
            } else {
                // Any other group, such as 0, 1, 4 or 9, gets UNKNOWN.
                drawable = LauncherHelpers.getDrawable(context, WeatherIcon.UNKNOWN);
            }
        } else {
            drawable = LauncherHelpers.getDrawable(context, WeatherIcon.RAINY);
        }

        return drawable;
    }
}
