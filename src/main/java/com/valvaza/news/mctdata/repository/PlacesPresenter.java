/*
 * Runs place autocomplete searches and place-detail lookups through a PlacesClient and reports the
 * results to a PlacesView. Each kind of request keeps its own CancellationTokenSource. Starting a
 * new search or fetch cancels the previous request of that kind, while detachView and release
 * cancel both. The success listeners check the view for null before they use it.
 */
package com.valvaza.news.mctdata.repository;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctdata.view.PlacesView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LocationUtils;
import com.valvaza.news.mctutils.ProvinceUtils;
import com.valvaza.news.mvvm.common.util.ValueSafeConvertor;

import java.util.Arrays;

public class PlacesPresenter extends BasePresenter<PlacesView> {
    private PlacesClient placesClient;
    /**
     * Token of the latest autocomplete request; every searchPlaces call replaces it.
     */
    private CancellationTokenSource searchToken;
    /**
     * Token of the latest place-detail request; every fetchPlaceDetails call replaces it.
     */
    private CancellationTokenSource fetchToken;

    public PlacesPresenter(PlacesView view, PlacesClient placesClient) {
        super(view);
        this.placesClient = placesClient;
    }

    @Override
    public void detachView() {
        // Outstanding Places requests are cancelled before the base class detaches the view.
        cancelRequests();
        super.detachView();
    }

    private void cancelRequests() {
        // A null field means no request of that kind has been made yet. The
        // isCancellationRequested check skips tokens that are already cancelled.
        if (null != fetchToken && !fetchToken.getToken().isCancellationRequested()) {
            fetchToken.cancel();
        }
        if (null != searchToken && !searchToken.getToken().isCancellationRequested()) {
            searchToken.cancel();
        }
    }

    public void searchPlaces(String query, String geoPath, String villagePath, String address) {
        // Only the newest search keeps a live token: the previous one is cancelled before a new
        // source replaces it.
        if (null != searchToken && !searchToken.getToken().isCancellationRequested()) {
            searchToken.cancel();
        }
        searchToken = new CancellationTokenSource();
        // The country restriction defaults to "cn" and becomes "kh" whenever
        // ProvinceUtils.isProvince(address) returns false.
        String country = "cn";
        if(!ProvinceUtils.isProvince(address)) {
            country = "kh";
        }
        // geoPath is read as the latitude and villagePath as the longitude of the bounds centre.
        // Both are converted through ValueSafeConvertor, and 50000.0 is passed to
        // LocationUtils.boundsAround.
        RectangularBounds rectangularBounds = RectangularBounds.newInstance(LocationUtils.boundsAround(new LatLng(ValueSafeConvertor.INSTANCE.toDouble(geoPath), ValueSafeConvertor.INSTANCE.toDouble(villagePath)),50000.0));

        // Each search combines the bounds, the current token, the country and a newly created
        // AutocompleteSessionToken. The session token is not reused across searches.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setLocationRestriction(rectangularBounds)
                .setCancellationToken(searchToken.getToken())
                .setCountry(country)
                .setSessionToken(AutocompleteSessionToken.newInstance()).setQuery(query).build();
        placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(
                        response -> {
                            if (null != this.view) {
                                this.view.showPredictions(response.getAutocompletePredictions());
                            }
                        }).addOnFailureListener(
                e -> {
                    // Only ApiException failures clear the list, by passing null to
                    // showPredictions. Failures of any other exception type leave the view
                    // unchanged.
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        if (null != this.view) {
                            this.view.showPredictions(null);
                        }
                    }
                }).addOnCompleteListener(task -> { });
    }

    public void fetchPlaceDetails(String placeId) {
        if (null != fetchToken && !fetchToken.getToken().isCancellationRequested()) {
            fetchToken.cancel();
        }
        fetchToken = new CancellationTokenSource();
        // Only the ID, NAME and LAT_LNG fields are requested for the place.
        FetchPlaceRequest request = FetchPlaceRequest
                .builder(placeId,
                        Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG))
                .setCancellationToken(fetchToken.getToken()).build();
        // Failures go to a toast with the localized message instead of to the view.
        placesClient
                .fetchPlace(request)
                .addOnSuccessListener(
                        response -> {
                            // A place without coordinates is dropped silently, so showPlace only
                            // ever receives a place whose LatLng is non-null.
                            if (null != this.view && null != response.getPlace().getLatLng()) {
                                this.view.showPlace(response.getPlace());
                            }
                        }).addOnFailureListener(
                error -> AppUtils.showShortToast(error.getLocalizedMessage())).addOnCompleteListener(completedTask -> { });
    }

    /**
     * Clears the base presenter's disposables when they are present and cancels both Places
     * tokens. Unlike detachView, it does not call the base detach.
     */
    public void release(){
        if (null != disposables) {
            disposables.clear();
        }
        cancelRequests();
    }
}
