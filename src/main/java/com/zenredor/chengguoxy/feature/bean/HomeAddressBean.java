/*
 * Mutable holder of a tag and its list of CitiesBean entries. Every field has a getter and a
 * setter, and cities stays null until it is set.
 */
package com.zenredor.chengguoxy.feature.bean;

import java.util.List;

/**
 * One section of the city picker (assets/citylist.json): a tag and its cities.
 */
public class HomeAddressBean {

    private String tag;
    private List<CitiesBean> cities;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    /**
     * One city in a section: a String id and a name, both mutable and null until set.
     */
    public static class CitiesBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
