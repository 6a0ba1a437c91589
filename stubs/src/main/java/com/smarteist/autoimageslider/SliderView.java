// Stand-in for the Smarteist image slider's SliderView (not served here): a ViewPager showing the
// pages of its SliderViewAdapter, a row of indicator dots (selected/unselected colours; a tapped
// dot selects its page and reaches the click listener) and, once started, an automatic turn of
// the page every few seconds: to the right (0), to the left (1) or back and forth (2).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;

public class SliderView extends FrameLayout {

    private static final int CYCLE_RIGHT = 0, CYCLE_LEFT = 1, CYCLE_BACK_AND_FORTH = 2;

    private final ViewPager viewPager;
    private final Indicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::turnPage;
    private SliderViewAdapter<?> adapter;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private DrawController.ClickListener indicatorClickListener;
    private int autoCycleDirection = CYCLE_RIGHT;
    private int scrollTimeInSec = 2;
    private boolean autoCycle, cycling, cyclingForward = true;
    private int selectedColor = Color.DKGRAY, unselectedColor = Color.LTGRAY;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            indicator.invalidate();
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context, density);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (24 * density), Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.invalidate();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        viewPager.setAdapter(adapter);
        indicator.invalidate();
    }

    /**
     * The animation is only stored in this stub, so the dots just switch colour with no animation
     * between them; the library's SliderView applies the chosen animation to its page indicator.
     */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    /**
     * The transition is only stored here, so pages always slide the way the pager does by default;
     * the library's SliderView sets a matching page transformer on its pager.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        indicator.invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        indicator.invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        cycling = true;
        scheduleTurn();
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
        indicatorClickListener = listener;
    }

    public int getCurrentPagePosition() {
        return viewPager.getCurrentItem();
    }

    private void scheduleTurn() {
        handler.removeCallbacks(cycle);
        if (cycling) {
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    private void turnPage() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (autoCycle && count > 1) {
            int current = viewPager.getCurrentItem();
            int next;
            if (autoCycleDirection == CYCLE_LEFT) {
                next = (current - 1 + count) % count;
            } else if (autoCycleDirection == CYCLE_BACK_AND_FORTH) {
                if (current == count - 1) {
                    cyclingForward = false;
                } else if (current == 0) {
                    cyclingForward = true;
                }
                next = cyclingForward ? current + 1 : current - 1;
            } else {
                next = (current + 1) % count;
            }
            viewPager.setCurrentItem(next, true);
        }
        scheduleTurn();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    /** The row of dots, one per page, centred at the bottom of the slider. */
    private class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius, spacing;

        Indicator(Context context, float density) {
            super(context);
            radius = 4 * density;
            spacing = 12 * density;
        }

        private int count() {
            return adapter == null ? 0 : adapter.getCount();
        }

        private float firstX() {
            return (getWidth() - (count() - 1) * spacing) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int current = viewPager.getCurrentItem();
            for (int i = 0; i < count(); i++) {
                paint.setColor(i == current ? selectedColor : unselectedColor);
                canvas.drawCircle(firstX() + i * spacing, getHeight() / 2f, radius, paint);
            }
        }

        /** The page of the dot under x, or -1. */
        private int dotAt(float x) {
            int position = Math.round((x - firstX()) / spacing);
            return position >= 0 && position < count() ? position : -1;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int position = dotAt(event.getX());
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Touches beside the dots go on to the pager beneath.
                return position >= 0;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP && position >= 0) {
                viewPager.setCurrentItem(position, true);
                if (indicatorClickListener != null) {
                    indicatorClickListener.onIndicatorClicked(position);
                }
            }
            return true;
        }
    }
}
