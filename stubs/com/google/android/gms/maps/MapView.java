// Stand-in for Google Play services maps' MapView (the maps SDK needs the device's Play services app): no tiles,
// a plain background with the markers drawn where the camera puts them.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE3, 0xEC, 0xE0));
    }

    /**
     * Empty here; the real MapView needs these lifecycle calls passed on.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    /** The stand-in's map is ready at once. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // Runs the callback before returning; the real MapView calls it later on the main thread.
        callback.onMapReady(map);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraUpdate camera = map.getCamera();
        if (camera == null) return;
        // A flat projection: degrees per pixel from the zoom level (256 px world at zoom 0) or from the bounds.
        LatLng centre = camera.target;
        double degreesPerPixel;
        if (camera.bounds != null) {
            LatLngBounds b = camera.bounds;
            centre = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
            // A padding that leaves less than half the view is cut down to that half.
            degreesPerPixel = Math.max((b.northeast.longitude - b.southwest.longitude) / Math.max(getWidth() - 2 * camera.padding, getWidth() / 2),
                    (b.northeast.latitude - b.southwest.latitude) / Math.max(getHeight() - 2 * camera.padding, getHeight() / 2));
        } else {
            degreesPerPixel = 360 / (256 * Math.pow(2, camera.zoom) * getResources().getDisplayMetrics().density);
        }
        if (degreesPerPixel <= 0) degreesPerPixel = 1e-6;
        for (MarkerOptions marker : map.getMarkers()) {
            float x = (float) (getWidth() / 2f + (marker.getPosition().longitude - centre.longitude) / degreesPerPixel);
            float y = (float) (getHeight() / 2f - (marker.getPosition().latitude - centre.latitude) / degreesPerPixel);
            if (marker.getIcon() != null) {
                canvas.drawBitmap(marker.getIcon().bitmap, x - marker.getIcon().bitmap.getWidth() / 2f, y - marker.getIcon().bitmap.getHeight(), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }
}
