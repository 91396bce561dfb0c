package com.valvaza.news.mctutils;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

final class ReverseGeocodeConsumer implements Consumer<String> {
   final Double latitude;
   final Double longitude;

   ReverseGeocodeConsumer(Double latitude, Double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   public void accept(String response) {
      try {
         if(response!=null) {
            String jsResponse = response;
            // Strips the "renderReverse&&renderReverse" wrapper and then every parenthesis,
            // including any inside address text, to leave bare JSON.
            jsResponse = jsResponse.replace("renderReverse&&renderReverse", "");
            jsResponse = jsResponse.replace("(", "");
            jsResponse = jsResponse.replace(")", "");

            JSONObject json = new JSONObject(jsResponse);
            JSONObject result = json.getJSONObject("result");
            JSONObject addressComponent = result.getJSONObject("addressComponent");
            // The address joins district, street and street number without separators. A missing
            // field throws JSONException and is reported as a failure.
            LocationUtils.postLocation(addressComponent.getString("country"), addressComponent.getString("province"), addressComponent.getString("district") + addressComponent.getString("street") + addressComponent.getString("street_number"), this.latitude.doubleValue(), this.longitude.doubleValue());
         }else{
            LocationUtils.reportLocationFailure();
         }
      } catch (JSONException ex) {
         ex.printStackTrace();
         LocationUtils.reportLocationFailure();
      }
   }
}
