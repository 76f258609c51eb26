// Stand-in for Amap's Inputtips (com.amap.api.services.help; the real one asks Amap's search service with
// an API key): matches the keyword against the small place list shipped beside this class (places.tsv,
// loaded from the class path) by name, address or district. With setCityLimit(true) and a city, only
// places in that city come back; otherwise places in the city come first. The result reaches the listener
// later on the main thread, as the real asynchronous request does, with rCode 1000 (success).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private static List<Tip> places;

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> result = search(query);
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInputtips(result, 1000));
    }

    private static List<Tip> search(InputtipsQuery query) {
        List<Tip> inCity = new ArrayList<>();
        List<Tip> elsewhere = new ArrayList<>();
        String keyword = query.keyword.toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            return inCity;
        }
        String city = cityName(query.city);
        for (Tip tip : places()) {
            boolean matches = tip.getName().toLowerCase(Locale.ROOT).contains(keyword)
                    || tip.getAddress().toLowerCase(Locale.ROOT).contains(keyword)
                    || tip.district.contains(keyword);
            if (!matches) {
                continue;
            }
            if (city.isEmpty() || cityName(tip.city).equals(city)) {
                inCity.add(tip);
            } else if (!query.cityLimit) {
                elsewhere.add(tip);
            }
        }
        inCity.addAll(elsewhere);
        return inCity;
    }

    /** "杭州市" 与 "杭州" 视为同一城市 */
    private static String cityName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static synchronized List<Tip> places() {
        if (places == null) {
            List<Tip> list = new ArrayList<>();
            InputStream in = Inputtips.class.getResourceAsStream("places.tsv");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] f = line.split("\t");
                    if (line.startsWith("#")) {
                        continue;
                    }
                    list.add(new Tip(f[0], f[1], f[2], f[3], f[4],
                            new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6]))));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            places = list;
        }
        return places;
    }
}
