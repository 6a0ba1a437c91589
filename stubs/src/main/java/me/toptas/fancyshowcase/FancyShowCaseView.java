// Stand-in for FancyShowCaseView (not served here): a coach mark. show() lays a full-screen view
// over the activity's decor: the background colour everywhere but a hole around the focused view,
// and the title in the given text style and gravity; a tap dismisses it. With showOnce(id) the id
// is kept in SharedPreferences when it shows, and a later showcase with that id does not show.
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builder defaults to a translucent black background, a centred title and no focus shape. The
 * title is a padded TextView that fills the view and is white unless titleStyle set a text
 * appearance. Each onDraw rebuilds an even-odd path from the whole rectangle plus the focus view's
 * bounds, shifted from window coordinates into this view's, so the inner shape stays unpainted.
 * Its corners are rounded only for ROUNDED_RECTANGLE, and an absent or hidden focus view leaves no
 * hole. showOnce ids are stored in the FancyShowCaseViewPrefs preferences, written with commit()
 * before the view is added.
 */
public class FancyShowCaseView extends FrameLayout {

    private static final String PREFS_NAME = "FancyShowCaseViewPrefs";

    private final Activity activity;
    private final View focusView;
    private final FocusShape focusShape;
    private final int roundRectRadius;
    private final String showOnceId;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlayPath = new Path();
    private final RectF focusRect = new RectF();

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        focusShape = builder.focusShape;
        roundRectRadius = builder.roundRectRadius;
        showOnceId = builder.showOnceId;
        backgroundPaint.setColor(builder.backgroundColor);
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(v -> hide());

        TextView titleView = new TextView(activity);
        if (builder.titleStyle != 0) {
            titleView.setTextAppearance(builder.titleStyle);
        } else {
            titleView.setTextColor(Color.WHITE);
        }
        titleView.setGravity(builder.titleGravity);
        titleView.setText(builder.title);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private SharedPreferences preferences() {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void show() {
        if (showOnceId != null) {
            if (preferences().getBoolean(showOnceId, false)) {
                return;
            }
            preferences().edit().putBoolean(showOnceId, true).commit();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        overlayPath.reset();
        overlayPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (focusView != null && focusView.isShown()) {
            int[] own = new int[2], target = new int[2];
            getLocationInWindow(own);
            focusView.getLocationInWindow(target);
            float left = target[0] - own[0], top = target[1] - own[1];
            focusRect.set(left, top, left + focusView.getWidth(), top + focusView.getHeight());
            float radius = focusShape == FocusShape.ROUNDED_RECTANGLE ? roundRectRadius : 0;
            overlayPath.addRoundRect(focusRect, radius, radius, Path.Direction.CW);
        }
        canvas.drawPath(overlayPath, backgroundPaint);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private int backgroundColor = Color.argb(0xE6, 0, 0, 0);
        private String title;
        private String showOnceId;
        private FocusShape focusShape;
        private int roundRectRadius;
        private int titleStyle;
        private int titleGravity = Gravity.CENTER;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** Shows this showcase only the first time a showcase with this id is shown. */
        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        public Builder roundRectRadius(int radius) {
            roundRectRadius = radius;
            return this;
        }

        /** style: a text appearance style resource; gravity: where the title sits. */
        public Builder titleStyle(int style, int gravity) {
            titleStyle = style;
            titleGravity = gravity;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
