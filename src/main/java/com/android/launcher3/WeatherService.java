/*
 * A Retrofit interface that fetches current weather from one path, either by city name or by
 * latitude and longitude, with an app id on each request. Each method returns a Call that runs
 * only when executed or enqueued.
 */
package com.android.launcher3;

import projekt.launcher.models.weather.WeatherResponse;

// The mangled annotations are Retrofit's GET and Query; CancellableCall is a copy of retrofit2.Call.
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface WeatherService {


    @GET("/data/2.5/weather?")
    Call<WeatherResponse> getWeatherByCity(@Query("q") String cityName,
                                                      @Query("appid") String appId);


    @GET("/data/2.5/weather?")
    Call<WeatherResponse> getWeatherByLocation(@Query("lat") double latitude,
                                                          @Query("lon") double longitude,
                                                          @Query("appid") String appId);
}
