// ByteReader's weather kinds 4 and 5 (a Retrofit callback: onResponse, onWeatherError), moved out of ByteReader.kt
// verbatim: they read the hidden strings (StringDecoder.decode; no decoder is written) and only
// WeatherRepository (left out, hidden strings) creates them.
package com.android.launcher3

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import com.android.launcher3.compat.LauncherAppsCompat
import java.io.ByteArrayOutputStream
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import projekt.launcher.R
import projekt.launcher.models.weather.Coordinate
import projekt.launcher.models.weather.Weather
import projekt.launcher.models.weather.WeatherResponse

/**
 * Handles a weather API reply for one of two callback kinds, picked by type: 4, or any other
 * value. On a usable reply it saves the requested location in the WeatherRepository's
 * SharedPreferences, clears related keys, records the fetch time, stores the temperature and
 * weather code, and hands a formatted temperature and icon to the WeatherListener in extra. The
 * constructor accepts untyped values, so context, primary and extra are cast only when a callback
 * arrives; a wrong type there throws ClassCastException. Only non-4 replies check the HTTP status,
 * and their failures are routed to onWeatherError.
 */
class ByteReaderLeftOut : MarkerInterface, ValueSupplier, Operation, Cloneable {

    /**
     * Selects the onResponse branch: 4 takes the first branch, and every other value takes the
     * else branch.
     */
    @JvmField
    val type: Int

    /**
     * Cast to WeatherRepository in onResponse, so it must be one whenever a body arrives.
     */
    @JvmField
    var context: Any? = null

    /**
     * The requested location: a String for type 4, or a Coordinate for other types.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Cast to WeatherListener by both callbacks.
     */
    @JvmField
    var extra: Any? = null

    constructor(context: Any?, primary: Any?, extra: Any?, type: Int) {
        this.type = type
        this.context = context
        this.primary = primary
        this.extra = extra
    }

    override fun onResponse(call: ApiCall, response: ApiResponse) {
        when (type) {
            4 -> {
                // A null body makes this branch do nothing at all; no listener call and no
                // preference change.
                val weatherResponse = response.body as WeatherResponse?
                if (weatherResponse != null) {
                    val repository = this.context as WeatherRepository
                    val preferences = repository.getPreferences()
                    val editor = preferences.edit()
                    // The cast allows null, so a null primary is stored as a null string value.
                    editor.putString(StringDecoder.decode(-7873574458905L), this.primary as String?)
                    editor.remove(StringDecoder.decode(-7916524131865L))
                    editor.remove(StringDecoder.decode(-7955178837529L))
                    // commit writes synchronously, so the location and removals land before the
                    // timestamp edit below starts.
                    editor.commit()
                    // Taken after the first commit, so the stored time marks when the reply was
                    // saved, not when the request was sent.
                    val currentTimeMillis = System.currentTimeMillis()
                    val preferences1 = repository.getPreferences()
                    val editor4 = preferences1.edit()
                    editor4.putLong(StringDecoder.decode(-7718955636249L), currentTimeMillis)
                    editor4.commit()
                    WeatherRepository.setTemperature(repository, weatherResponse.getMain().getTemp())
                    // Requires at least one entry in the response's weather list.
                    WeatherRepository.setWeatherCode(repository, (weatherResponse.getWeather()[0] as Weather).getId())
                    // The temperature was set just above; the !! throws NullPointerException if
                    // the getter still returns null.
                    val d = repository.getTemperature()!!
                    val doubleValue: Double = d
                    // The repository's unit decides how the raw temperature double is rendered as
                    // text.
                    val formatted = Intrinsics2.formatTemperature(repository.unit, doubleValue)
                    val iconId = repository.getWeatherCode()!!
                    // The icon comes from the stored weather code, i.e. the id of the first entry
                    // in the reply's weather list.
                    val drawable = repository.getWeatherIcon(iconId)
                    (this.extra as WeatherListener).onWeatherUpdated(formatted, drawable)
                }
            }
            else -> {
                val raw = response.raw
                val successful = raw.isSuccessful()
                val body = response.body
                // Only this branch checks the HTTP status. A failure goes to onWeatherError with
                // the code and body, and a success with a null body does nothing. Type 4 skips the
                // status check and only tests the body for null.
                if (successful) {
                    val weatherResponse = body as WeatherResponse?
                    if (weatherResponse != null) {
                        val repository = this.context as WeatherRepository
                        val preferences = repository.getPreferences()
                        val editor = preferences.edit()
                        // Same key order as type 4 (location, removals, commit, then timestamp),
                        // but the location is stored as two longs.
                        val coordinateKey = StringDecoder.decode(-8165632235033L)
                        val coordinate = this.primary as Coordinate
                        // SharedPreferences has no putDouble, so latitude and longitude are stored
                        // as their raw 64-bit patterns. This keeps full double precision.
                        editor.putLong(coordinateKey, coordinate.getLatitude().toRawBits())
                        // Example: a latitude of 1.0 is stored as 4607182418800017408;
                        // Double.fromBits on that long returns exactly 1.0.
                        editor.putLong(StringDecoder.decode(-8204286940697L), coordinate.getLongitude().toRawBits())
                        // Only one key is cleared here, while type 4 clears two.
                        editor.remove(StringDecoder.decode(-8247236613657L))
                        editor.commit()
                        val currentTimeMillis = System.currentTimeMillis()
                        val preferences1 = repository.getPreferences()
                        val editor4 = preferences1.edit()
                        editor4.putLong(StringDecoder.decode(-7718955636249L), currentTimeMillis)
                        editor4.commit()
                        WeatherRepository.setTemperature(repository, weatherResponse.getMain().getTemp())
                        // Throws IndexOutOfBoundsException if the reply's weather list is empty.
                        WeatherRepository.setWeatherCode(repository, (weatherResponse.getWeather()[0] as Weather).getId())
                        val d = repository.getTemperature()!!
                        val doubleValue: Double = d
                        val formatted = Intrinsics2.formatTemperature(repository.unit, doubleValue)
                        val iconId = repository.getWeatherCode()!!
                        val drawable = repository.getWeatherIcon(iconId)
                        (this.extra as WeatherListener).onWeatherUpdated(formatted, drawable)
                    }
                } else {
                    // The message is the decoded prefix, the status code, a space and the body;
                    // for a 404 with no body it ends in "404 null".
                    onWeatherError(call, Exception(StringDecoder.decode(-7242214266393L) + raw.code + " " + body))
                }
            }
        }
    }

    override fun onWeatherError(w: ApiCall, e: Throwable) {
        if (this.type == 4) {
            // Both branches only cast extra, so a non-WeatherListener extra throws
            // ClassCastException here whatever the type.
            this.extra as WeatherListener
        } else {
            this.extra as WeatherListener
        }
    }

}
