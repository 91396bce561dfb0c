/*
 * Lists place autocomplete predictions with their primary and secondary text, plus a distance
 * string when distanceMap holds an entry for the row's position. The listener given through
 * setDataSetChangedListener serves as a count callback: it gets the new size on setNewData and 0
 * on clearData.
 */
package com.valvaza.news.mctdata.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.valvaza.news.R;
import com.valvaza.news.permission.PermissionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationResultAdapter extends BaseQuickAdapter<AutocompletePrediction, BaseViewHolder> {

    /**
     * Keyed by adapter position, not by place, so an entry applies to whatever prediction sits at
     * that position.
     */
    private HashMap<Integer, String> distanceMap = new HashMap<>();

    private PermissionListener listener;


    public LocationResultAdapter() {

        super(R.layout.item_search_location_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutocompletePrediction item) {

        // A null style returns the text without styling spans.
        helper
                .setText(R.id.tvPrimary, item.getPrimaryText(null).toString())
                .setText(R.id.tvSecondary, item.getSecondaryText(null).toString())
        ;
        // The key is unboxed for the comparison; a row with no matching key keeps whatever
        // distance text its recycled view already had.
        for (Map.Entry<Integer, String> entry : distanceMap.entrySet()) {
            Integer key = entry.getKey();
            String value = entry.getValue();
            if( key == helper.getAdapterPosition()){
                helper.setText(R.id.tvDistance, value);
            }
        }
    }

    public void clearData() {
        getData().clear();
        distanceMap.clear();
        notifyDataSetChanged();

        if (null != listener) {
            listener.onPermissionResult(0);
        }
    }

    /**
     *  数据条数变化时回调
     * @param listener
     */
    public void setDataSetChangedListener(PermissionListener listener){

        this.listener = listener;
    }

    @Override
    public void setNewData(@Nullable List<AutocompletePrediction> data) {
        // Copies the list so a later clearData empties the adapter's own list rather than the
        // caller's.
        super.setNewData(new ArrayList<>(data));
        if(null!= listener){
            listener.onPermissionResult(data.size());
        }
    }

    /**
     * position indexes the current data and must be within its range.
     */
    public String getPlaceId(int position) {
        return mData.get(position).getPlaceId();
    }



}
