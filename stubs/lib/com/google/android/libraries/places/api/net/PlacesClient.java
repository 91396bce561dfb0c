/* Stand-in for the Google Places SDK 2.x API (com.google.android.libraries.places), which the served versions (6.x)
 * no longer have: only the members this app calls. Google's places service can't be had here: each request asks the
 * stand-in backend named by the one setting, the system property "valvaza.server" (paths places/...), which keeps a
 * few places: those whose name or address holds the typed text, one by its id, and the current place, the one nearest
 * the device's last known location. As the SDK's, the answer comes through the Task (listeners on the main thread),
 * a cancelled token cancels it, and a failure (no setting, no location, a refusal) is an ApiException. */
package com.google.android.libraries.places.api.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PlacesClient {

    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    /** Reads a request's answer (the envelope's result) into the SDK's response. */
    private interface Reader<T> {
        T read(Object result) throws Exception;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        return ask("places/autocomplete?input=" + encode(request.getQuery()), request.getCancellationToken(), result -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) result).length(); i++) {
                predictions.add(prediction(((JSONArray) result).getJSONObject(i)));
            }
            return new FindAutocompletePredictionsResponse() {
                @Override
                public List<AutocompletePrediction> getAutocompletePredictions() {
                    return predictions;
                }
            };
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return ask("places/details?place_id=" + encode(request.getPlaceId()), request.getCancellationToken(), result -> {
            Place place = place((JSONObject) result);
            return new FetchPlaceResponse() {
                @Override
                public Place getPlace() {
                    return place;
                }
            };
        });
    }

    @SuppressLint("MissingPermission")
    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location here = null;
        for (String provider : manager.getAllProviders()) {
            if (here == null) here = manager.getLastKnownLocation(provider);
        }
        if (here == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "The device's location is not known")));
        }
        return ask("places/nearby?lat=" + here.getLatitude() + "&lng=" + here.getLongitude(), request.getCancellationToken(), result -> {
            List<PlaceLikelihood> likelihoods = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) result).length(); i++) {
                Place place = place(((JSONArray) result).getJSONObject(i));
                likelihoods.add(new PlaceLikelihood() {
                    @Override
                    public Place getPlace() {
                        return place;
                    }
                });
            }
            return new FindCurrentPlaceResponse() {
                @Override
                public List<PlaceLikelihood> getPlaceLikelihoods() {
                    return likelihoods;
                }
            };
        });
    }

    /** Asks the stand-in off the main thread; its answer (state 1) completes the task, anything else fails it. */
    private static <T> Task<T> ask(String path, CancellationToken token, Reader<T> reader) {
        TaskCompletionSource<T> source = token == null ? new TaskCompletionSource<>() : new TaskCompletionSource<>(token);
        String root = System.getProperty("valvaza.server");
        new Thread(() -> {
            try {
                if (root == null || root.isEmpty()) throw new IOException("Places service is not available");
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = new URL((root.endsWith("/") ? root : root + "/") + path).openStream()) {
                    byte[] b = new byte[4096];
                    for (int n; (n = in.read(b)) > 0; ) body.write(b, 0, n);
                }
                JSONObject answer = new JSONObject(body.toString("UTF-8"));
                if (answer.getInt("state") != 1) throw new IOException(answer.optString("client_msg"));
                source.trySetResult(reader.read(answer.get("result")));
            } catch (Exception e) {
                source.trySetException(new ApiException(new Status(CommonStatusCodes.ERROR, String.valueOf(e.getMessage()))));
            }
        }).start();
        return source.getTask();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static AutocompletePrediction prediction(JSONObject o) {
        return new AutocompletePrediction() {
            @Override
            public String getPlaceId() {
                return o.optString("place_id");
            }

            @Override
            public SpannableString getPrimaryText(CharacterStyle matchStyle) {
                return new SpannableString(o.optString("primary"));
            }

            @Override
            public SpannableString getSecondaryText(CharacterStyle matchStyle) {
                return new SpannableString(o.optString("secondary"));
            }
        };
    }

    /** A place as the stand-in keeps it: id, address, lat, lng and its address components (name, types). */
    private static Place place(JSONObject o) throws Exception {
        List<AddressComponent> components = new ArrayList<>();
        JSONArray parts = o.getJSONArray("components");
        for (int i = 0; i < parts.length(); i++) {
            JSONObject part = parts.getJSONObject(i);
            List<String> types = new ArrayList<>();
            for (int t = 0; t < part.getJSONArray("types").length(); t++) types.add(part.getJSONArray("types").getString(t));
            components.add(new AddressComponent() {
                @Override
                public String getName() {
                    return part.optString("name");
                }

                @Override
                public List<String> getTypes() {
                    return types;
                }
            });
        }
        LatLng latLng = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
        return new Place() {
            @Override
            public String getId() {
                return o.optString("id");
            }

            @Override
            public String getAddress() {
                return o.optString("address");
            }

            @Override
            public AddressComponents getAddressComponents() {
                return new AddressComponents() {
                    @Override
                    public List<AddressComponent> asList() {
                        return components;
                    }
                };
            }

            @Override
            public LatLng getLatLng() {
                return latLng;
            }
        };
    }
}
