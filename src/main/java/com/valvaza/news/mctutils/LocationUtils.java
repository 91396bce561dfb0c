/*
 * Turns device coordinates into a country, region and address and broadcasts them as a
 * `LocationEvent` on EventBus. `locate` first reuses the stored previous location when the new
 * point lies within about 30 m of it. Otherwise it asks a Baidu reverse-geocoding endpoint
 * (language index 1) or the Places current-place lookup. `resolvePlace` and `postLocation` turn
 * results into an event and save them as JSON under "previous_location_json". Failures post a
 * reset event with empty fields and the final flag set to true. It also provides distance and
 * bounding-box helpers.
 */
package com.valvaza.news.mctutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.maps.android.SphericalUtil;
import com.valvaza.news.event.LocationEvent;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctrelease.entity.LocationEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationUtils {
    /**
     * The event is posted every time; the stored JSON is only rewritten when the new location's id
     * differs from the saved one.
     */
    static void postLocation(String country, String region, String address, double lat, double lng) {
        EventBus.getDefault().post(new LocationEvent(address, country, region, lat, lng,false));
        Context context = AppUtils.getAppContext();
        LocationEntity location = new LocationEntity(lng, lat, country, region, address);
        String previousLocationJson = SharedPrefUtils.getUserString(context, "previous_location_json");
        if (!TextUtils.isEmpty(previousLocationJson)) {
            LocationEntity previousLocation = JsonUtils.fromJsonType(previousLocationJson, new LocationTypeToken().getType());
            if (previousLocation != null && previousLocation.getId() == location.getId()) {
                return;
            }
        }
        SharedPrefUtils.saveUserString(context, "previous_location_json", JsonUtils.toJson(location));
    }

    static void reportLocationFailure() {
        postLocationReset();
    }

    @SuppressLint("MissingPermission")
    public static void locate(final PlacesClient placesClient, final CancellationTokenSource response, Double longitude, Double latitude) {
        Context context = AppUtils.getAppContext();
        String previousLocationJson = SharedPrefUtils.getUserString(context, "previous_location_json");
        LocationEntity previousLocation = JsonUtils.fromJsonType(previousLocationJson, new LocationTypeTokenAlt().getType());
        // Builds a box reaching about 30 m in each direction around the saved point. If the new
        // point is inside, the saved names are reused with the new coordinates and no lookup is
        // made.
        if (previousLocation != null && boundsAround(new LatLng(previousLocation.getLatitude(), previousLocation.getLongitude()), 30D).contains(new LatLng(latitude, longitude))) {
            postLocation(previousLocation.getCountry(), previousLocation.getProvince(), previousLocation.getAddress(), latitude, longitude);
            return;
        }
        // Language index 1 selects the Baidu geocoder; every other language uses Places.
        if (LanguageUtils.getLanguageIndex() == 1) {
            locateByBaidu(latitude, longitude);
        } else {
            locateByPlaces(placesClient,response,latitude,longitude);
        }
    }

    private static void postLocationReset() {
        // The flag set to true and the empty fields let subscribers tell a reset apart from a real
        // location.
        EventBus.getDefault().post(new LocationEvent("", "", "", 0.0, 0.0,true));
    }

    /**
     * 使用Place Api获取位置信息
     *
     * @param placesClient
     * @param latitude
     * @param longitude
     */
    @SuppressLint("MissingPermission")
    private static void locateByPlaces(final PlacesClient placesClient,final CancellationTokenSource response,Double latitude,Double longitude){
        // Requests only the ID, NAME, LAT_LNG and ADDRESS fields. The token from `response` lets
        // the caller cancel the request, and the completed task goes to `FindPlaceListener`.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);
        FindCurrentPlaceRequest findCurrentPlaceRequest = FindCurrentPlaceRequest.builder(placeFields).setCancellationToken(response.getToken()).build();
        placesClient.findCurrentPlace(findCurrentPlaceRequest).addOnCompleteListener(new FindPlaceListener(placesClient));
    }

    /**
     * 调用百度 api解析位置
     *
     * @param latitude
     * @param longitude
     */
    private static void locateByBaidu(final Double latitude, final Double longitude) {
        // The query string is "latitude,longitude". The request runs on the IO scheduler and
        // delivers results on the main thread, to `ReverseGeocodeConsumer` or
        // `GeocodeErrorConsumer`.
        RetrofitManager.getInstance().getReleaseApi().getBaiduGeoAddress(latitude + "," + longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReverseGeocodeConsumer(latitude,longitude),new GeocodeErrorConsumer()
                );
    }

    /***根据双精度计算两坐标点间的距离（米）*/
    public static double distanceMeters(double longitude1, double latitude1, double longitude2,
                                    double latitude2) {

        // Haversine formula on a sphere of radius 6378.137 km. For example, two points on the
        // equator 1° of longitude apart give d = 0.017453 rad, which is about 111,319 m. Note that
        // longitude comes before latitude in the parameters.
        double Lat1 = Math.toRadians(latitude1);// 纬度
        double Lat2 = Math.toRadians(latitude2);
        double Lng1 = Math.toRadians(longitude1);// 经度
        double Lng2 = Math.toRadians(longitude2);
        double d = 2 * Math.asin(Math.sqrt(Math.pow((Math.sin((Lat1 - Lat2) / 2)), 2)
                + Math.cos(Lat1) * Math.cos(Lat2)
                * Math.pow(Math.sin((Lng1 - Lng2) / 2), 2)));
        d = d * 6378.137 * 1000;// 地球的半径为6378.137千米，结果换算为米
        return d;

    }

    /***
     * 将Places返回的地址信息解析为我们自己格式的用户地址
     *
     * @param place
     */
    static void resolvePlace(final Place place) {
        // Every field starts empty, so components the place lacks stay as empty strings.
        String address = "";
        String country = "";
        String province = "";
        String city = "";
        String area = "";
        String subArea = "";
        String street = "";
        String route = "";
        String premise = "";
        String establishment = "";
        String poi = "";
        double latitude = 0;
        double longitude = 0;
        try {
            address = place.getAddress();
            List<AddressComponent> addressComponentList = null;
            if (place.getAddressComponents() != null) {
                addressComponentList = place.getAddressComponents().asList();
            }
            LatLng latLng = place.getLatLng();
            if (latLng != null) {
                latitude = latLng.latitude;
                longitude = latLng.longitude;
            }
            // Without address components, the place's own address is posted with an empty country
            // and province, skipping the completeness check below.
            if (addressComponentList == null) {
                postLocation(country, province, address, latitude, longitude);
                return;
            }
            // Every type of every component is checked; a later component with the same type
            // overwrites the earlier value.
            for (int i = 0; i < addressComponentList.size(); i++) {
                for (int ii = 0; ii < addressComponentList.get(i).getTypes().size(); ii++) {
                    if (addressComponentList.get(i).getTypes().get(ii).equals("country")) {
                        //国家
                        country = addressComponentList.get(i).getName();
                    }
                    if (addressComponentList.get(i).getTypes().get(ii).equals("administrative_area_level_1")) {
                        //省份，比如辽宁省、澳门等
                        province = addressComponentList.get(i).getName();
                    }
                    if (addressComponentList.get(i).getTypes().get(ii).equals("locality")) {
                        //城市或区域，比如鞍山市、东区等
                        city = addressComponentList.get(i).getName();
                    }
                    if (addressComponentList.get(i).getTypes().get(ii).equals("sublocality_level_1")) {
                        //区，街道，一般为第四级行政区划，好多区域
                        area = addressComponentList.get(i).getName();
                    }
                    if (addressComponentList.get(i).getTypes().get(ii).equals("sublocality_level_2")) {
                        //区，街道，一般为第五级行政区划，好多区域
                        subArea = addressComponentList.get(i).getName();
                    }
                    if (addressComponentList.get(i).getTypes().get(ii).equals("sublocality_level_3")) {
                        //街道或街道号，比如小洼街等
                        street = addressComponentList.get(i).getName();
                    }
                    if (addressComponentList.get(i).getTypes().get(ii).equals("route")) {
                        //道路
                        route = addressComponentList.get(i).getName();
                    }
                    if (addressComponentList.get(i).getTypes().get(ii).equals("premise")) {
                        //区域、区域、建筑楼宇
                        premise = addressComponentList.get(i).getName();
                    }
                    if (addressComponentList.get(i).getTypes().get(ii).equals("establishment")) {
                        //区域、区域、建筑楼宇
                        establishment = addressComponentList.get(i).getName();
                    }
                    if (addressComponentList.get(i).getTypes().get(ii).equals("point_of_interest")) {
                        //POI
                        poi = addressComponentList.get(i).getName();
                    }
                }
                // Recomputed after each component, from most specific to broadest, with no
                // separators; for example, route "Main St" and city "Springfield" give "Main
                // StSpringfield".
                address = poi + establishment + premise + route + street + subArea + area + city;
            }
            // A missing country, province or address turns into a reset event instead of a partial
            // location.
            if (TextUtils.isEmpty(country) || TextUtils.isEmpty(province) || TextUtils.isEmpty(address)) {
                postLocationReset();
                return;
            }
            postLocation(country, province, address, latitude, longitude);
        } catch (Exception e) {
            // Any exception while reading the place also ends in a reset event.
            postLocationReset();
        }
    }

    public static boolean isWithinRadius(double latitude, double longitude, double radiusMeters) {
        LatLng centre = new LatLng(latitude, longitude);
        LatLngBounds latLngBounds = boundsAround(centre, radiusMeters);
        return latLngBounds.contains(new LatLng(latitude, longitude));
    }

    public static LatLngBounds boundsAround(final LatLng centre, final double radiusMeters) {
        // The corners lie r√2 away along bearings 225° and 45°, so the box extends about r in each
        // direction; for r = 30, the corners are about 42.43 m from the centre.
        final double distance = radiusMeters * Math.sqrt(2);
        final LatLng southwestCorner = SphericalUtil.computeOffset(centre, distance, 225);
        final LatLng northeastCorner = SphericalUtil.computeOffset(centre, distance, 45);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }
}
