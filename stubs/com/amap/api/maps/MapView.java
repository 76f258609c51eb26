// Stand-in for Amap's MapView (com.amap.api.maps; the real one needs native map libraries and an API key):
// a plain view holding an AMap. It draws no tiles, only a plain background, the markers placed around the
// camera target and the target's coordinates. The lifecycle calls are accepted as no-ops.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.Locale;

public class MapView extends View {

    private final AMap map = new AMap(this);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        setBackgroundColor(Color.rgb(0xEE, 0xEF, 0xE8));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public AMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        LatLng target = camera.target;
        float density = getResources().getDisplayMetrics().density;
        // 以相机中心为原点的墨卡托近似：每经度像素 = 256 * 2^zoom / 360（dp）
        double pxPerLon = 256 * Math.pow(2, camera.zoom) / 360 * density;
        double pxPerLat = pxPerLon / Math.cos(Math.toRadians(target.latitude));
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (Marker marker : map.getMapScreenMarkers()) {
            LatLng p = marker.getPosition();
            float x = (float) (cx + (p.longitude - target.longitude) * pxPerLon);
            float y = (float) (cy - (p.latitude - target.latitude) * pxPerLat);
            // 图标底边中点对准标记位置
            Drawable icon = ContextCompat.getDrawable(getContext(), marker.getIcon().getResId());
            int w = icon.getIntrinsicWidth();
            int h = icon.getIntrinsicHeight();
            icon.setBounds((int) (x - w / 2f), (int) (y - h), (int) (x + w / 2f), (int) y);
            icon.draw(canvas);
        }
        canvas.drawText(String.format(Locale.US, "%.6f, %.6f", target.latitude, target.longitude),
                8 * density, getHeight() - 8 * density, textPaint);
    }
}
