/*
 * Computes the great-circle distance in kilometres between two points, each given longitude first,
 * then latitude.
 */
package com.zenredor.chengguoxy.utlis;

/**
 * 两个经纬度之间的球面距离
 */
public class DistanceUtils {

    // 地球平均半径，km
    private static final double EARTH_RADIUS = 6371.0088;

    /**
     * 大圆距离（haversine），单位 km
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat2 - radLat1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Clamping to 1 stops rounding from pushing asin past its domain and returning NaN for
        // near-antipodal points.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
