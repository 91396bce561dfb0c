package com.valvaza.news.mctdata.view;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.valvaza.news.mctbase.BaseView;

import java.util.List;

/**
 * View of PlacesPresenter.
 */
public interface PlacesView extends BaseView {

    /**
     * Place predictions for the typed text; null when the search failed.
     */
    void showPredictions(List<AutocompletePrediction> predictions);

    /**
     * The details of the prediction the user picked.
     */
    void showPlace(Place place);
}
