/*
 * Reads a JSON asset of city groups and searches it; both search methods reread and reparse the
 * file on every call, with no cache. Because getJson falls back to an empty array, a missing or
 * unreadable file yields empty results rather than an exception. searchCityName always uses the
 * fixed city file, while searchCityCodeFrom takes the file name.
 */
package com.zenredor.chengguoxy.utlis;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenredor.chengguoxy.feature.bean.HomeAddressBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表（assets/citylist.json，按首字母分组）
 */
public class HomeManager {

    private static final String CITY_FILE = "citylist.json";
    private static final HomeManager INSTANCE = new HomeManager();

    private HomeManager() {
    }

    public static HomeManager getInstance() {
        return INSTANCE;
    }

    /**
     * 读取 assets 下的文件内容；读不到时返回 "[]"
     */
    public String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // The whole file is buffered in memory and decoded as UTF-8.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "[]";
        }
    }

    /**
     * 名称包含 keyword 的城市
     */
    public List<HomeAddressBean.CitiesBean> searchCityName(String keyword, Context context) {
        List<HomeAddressBean.CitiesBean> result = new ArrayList<>();
        for (HomeAddressBean group : readCities(CITY_FILE, context)) {
            for (HomeAddressBean.CitiesBean city : group.getCities()) {
                // Case-sensitive substring match; an empty keyword matches every city.
                if (city.getName().contains(keyword)) {
                    result.add(city);
                }
            }
        }
        return result;
    }

    /**
     * 城市名对应的城市编码；找不到时返回 ""
     */
    public String searchCityCodeFrom(String cityName, Context context, String fileName) {
        for (HomeAddressBean group : readCities(fileName, context)) {
            for (HomeAddressBean.CitiesBean city : group.getCities()) {
                // Exact match; the first city in file order wins when names repeat.
                if (city.getName().equals(cityName)) {
                    return city.getId();
                }
            }
        }
        return "";
    }

    private List<HomeAddressBean> readCities(String fileName, Context context) {
        // The anonymous TypeToken subclass keeps the generic element type that Gson needs to build
        // HomeAddressBean objects.
        return new Gson().fromJson(getJson(fileName, context), new TypeToken<List<HomeAddressBean>>() {
        }.getType());
    }
}
