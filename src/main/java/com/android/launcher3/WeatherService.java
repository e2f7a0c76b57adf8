package com.android.launcher3;

import projekt.launcher.models.weather.WeatherResponse;

/**
 * Calls to the weather data endpoint; appid carries the API key for each request.
 */
interface WeatherService {


    /**
     * City lookup sends the name as the q query parameter.
     */
    @XWkyEDmGLFOSfh7jWKNgbM("/data/2.5/weather?")
    CancellableCall<WeatherResponse> getWeatherByCity(@P9es9AE5iJHgLF05("q") String cityName,
                                                      @P9es9AE5iJHgLF05("appid") String appId);


    /**
     * Coordinates go as lat and lon in decimal degrees.
     */
    @XWkyEDmGLFOSfh7jWKNgbM("/data/2.5/weather?")
    CancellableCall<WeatherResponse> getWeatherByLocation(@P9es9AE5iJHgLF05("lat") double latitude,
                                                          @P9es9AE5iJHgLF05("lon") double longitude,
                                                          @P9es9AE5iJHgLF05("appid") String appId);
}
