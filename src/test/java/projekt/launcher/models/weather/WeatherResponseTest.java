package projekt.launcher.models.weather;

import static org.junit.Assert.assertEquals;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import org.junit.Test;

public class WeatherResponseTest {
    @Test
    public void weatherJsonParsesIntoResponse() {
        // The JSON mapper as WeatherRepository sets it up for its converter.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setObjectToNumberStrategy(ToNumberPolicy.DOUBLE)
                .setNumberToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
                .create();
        String json = "{\"coord\":{\"lon\":13.41,\"lat\":52.52},"
                + "\"weather\":[{\"id\":721,\"main\":\"Haze\",\"description\":\"haze\",\"icon\":\"50d\"}],"
                + "\"base\":\"stations\",\"main\":{\"temp\":281.5,\"humidity\":80},\"name\":\"Berlin\"}";

        WeatherResponse response = gson.fromJson(json, WeatherResponse.class);

        assertEquals(281.5, response.getMain().getTemp(), 0.0);
        assertEquals(721, response.getWeather().get(0).getId());
        assertEquals("WeatherResponse(coord=Coordinate(lat=52.52, lon=13.41), weather=[Weather(id=721)], "
                + "main=Main(temp=281.5), name=Berlin)", response.toString());
    }
}
