package com.syterio.qile.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Locates the device with the AMap location client and hands each answer to the callback:
 * callBack gets every answer, failed ones too (their error code is in the AMapLocation, and their
 * coordinates are 0); callbackInfo gets the address parts of each successful fix.
 * Locating goes on until stopLocation.
 */
public class LocationUtil implements AMapLocationListener {

    public interface ILocationCallBack {
        void callBack(String str, double lat, double lgt, AMapLocation aMapLocation);

        void callbackInfo(String country, String province, String city, String district, String street);
    }

    private AMapLocationClient client;
    private ILocationCallBack callBack;

    public void setLocationCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    public void startLocate(Context context) {
        if (client == null) {
            client = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setInterval(2000);
            client.setLocationOption(option);
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null || callBack == null) {
            return;
        }
        String address = aMapLocation.getAddress() == null ? "" : aMapLocation.getAddress();
        callBack.callBack(address, aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation);
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            callBack.callbackInfo(aMapLocation.getCountry(), aMapLocation.getProvince(),
                    aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getStreet());
        }
    }

    /**
     * An area name as the app shows it: province and city names without their "省" and "市"
     * suffixes, e.g. "广东省深圳市" becomes "广东深圳".
     */
    public static String getAddressName(String name) {
        if (name == null) {
            return "";
        }
        return name.replace("省", "").replace("市", "");
    }
}
