/*
 * Converts between AMap location types. A device fix (AMapLocation) or a reverse-geocoding result
 * (RegeocodeResult) becomes a PoiItem, and a PoiItem becomes an AMapLocation again. Each converter
 * returns null for null input, and also when any step throws, after printing the stack trace, so
 * callers check for null instead of catching. Titles fall back through several fields and end at a
 * fixed placeholder, so a returned PoiItem never has an empty title. joinAddress builds the
 * reverse address without repeating text the snippet already contains.
 */
package com.syterio.qile.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 数据类型转化
 */
public class DataConversionUtils {

    /**
     * AMapLocation转PoiItem
     */
    public static PoiItem changeToPoiItem(AMapLocation location) {
        // Title order: description, then POI name, then street, then the placeholder; the first
        // non-empty value is used.
        if (location != null) {
            try {
                String name = location.getDescription();
                if (TextUtils.isEmpty(name)) {
                    name = location.getPoiName();
                }
                if (TextUtils.isEmpty(name)) {
                    name = location.getStreet();
                }
                if (TextUtils.isEmpty(name)) {
                    name = "[位置]";
                }
                // The building id becomes the PoiItem id and the full address becomes its snippet.
                // District and street are reused below as area name and business area.
                PoiItem poi = new PoiItem(location.getBuildingId(), new LatLonPoint(
                        location.getLatitude(), location.getLongitude()), name,
                        location.getAddress());
                poi.setAdCode(location.getAdCode());
                poi.setAdName(location.getDistrict());
                poi.setBusinessArea(location.getStreet());
                poi.setCityCode(location.getCityCode());
                poi.setCityName(location.getCity());
                poi.setProvinceName(location.getProvince());
                return poi;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * RegeocodeResult转PoiItem
     */
    public static PoiItem changeToPoiItem(RegeocodeResult result) {
        if (result != null) {

            try {
                // Title order: building, then neighborhood, then township, then the placeholder.
                String name = result.getRegeocodeAddress().getBuilding();
                if (TextUtils.isEmpty(name)) {
                    name = result.getRegeocodeAddress().getNeighborhood();
                }
                if (TextUtils.isEmpty(name)) {
                    name = result.getRegeocodeAddress().getTownship();
                }
                if (TextUtils.isEmpty(name)) {
                    name = "[位置]";
                }
                // The id is the raw building value even when it is empty. The point comes from the
                // query that was sent, not from the returned address.
                PoiItem poi = new PoiItem(result.getRegeocodeAddress().getBuilding(), result.getRegeocodeQuery().getPoint(), name,
                        result.getRegeocodeAddress().getFormatAddress());
                poi.setAdCode(result.getRegeocodeAddress().getAdCode());
                poi.setAdName(result.getRegeocodeAddress().getDistrict());
                // Only the first business area is used. With no business areas it is left unset.
                if (result.getRegeocodeAddress().getBusinessAreas() != null
                        && !result.getRegeocodeAddress().getBusinessAreas().isEmpty()) {
                    poi.setBusinessArea(result.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                }
                poi.setCityCode(result.getRegeocodeAddress().getCityCode());
                poi.setCityName(result.getRegeocodeAddress().getCity());
                poi.setProvinceName(result.getRegeocodeAddress().getProvince());
                return poi;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * PoiItem转AMapLocation
     */
    public static AMapLocation changeToAMapLocation(PoiItem poiItem) {
        if (poiItem != null) {
            try {
                // The provider string only labels the new object; every field is filled from the
                // PoiItem below.
                AMapLocation amapLocation = new AMapLocation("lbs");
                amapLocation.setAdCode(poiItem.getAdCode());
                // The parts are joined with no separators; empty parts and parts already present
                // are skipped.
                amapLocation.setAddress(joinAddress(poiItem.getProvinceName(), poiItem.getCityName(), poiItem.getAdName(), poiItem.getSnippet()));
                amapLocation.setCity(poiItem.getCityName());
                amapLocation.setCityCode(poiItem.getCityCode());
                amapLocation.setDistrict(poiItem.getAdName());
                // getLatLonPoint() is not checked. A PoiItem with no point throws here, and the
                // catch makes the method return null.
                amapLocation.setLatitude(poiItem.getLatLonPoint().getLatitude());
                amapLocation.setLongitude(poiItem.getLatLonPoint().getLongitude());
                amapLocation.setPoiName(poiItem.getTitle());
                amapLocation.setProvince(poiItem.getProvinceName());
                // Business area maps back to street, the reverse of the AMapLocation conversion
                // above, and the title becomes the POI name.
                amapLocation.setStreet(poiItem.getBusinessArea());
                return amapLocation;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Example: province "Hebei", city "Baoding", district "Lianchi", snippet "Lianchi Road 5".
     * Province and city are added, district is skipped because the snippet contains it, and the
     * result is "HebeiBaodingLianchi Road 5".
     */
    private static String joinAddress(String province, String city, String district, String snippet) {
        // A null snippet counts as empty, so the result is just the joined parts.
        String rest = snippet == null ? "" : snippet;
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, city, district}) {
            // The builder check stops a repeated part, for example a province equal to its city,
            // from appearing twice.
            if (!TextUtils.isEmpty(part) && !rest.contains(part) && sb.indexOf(part) < 0) {
                sb.append(part);
            }
        }
        return sb.append(rest).toString();
    }
}
