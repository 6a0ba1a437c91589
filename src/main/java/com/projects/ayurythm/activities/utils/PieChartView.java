/*
 * Draws a donut chart of labelled percentages in the largest square that fits the view. Rows of
 * {label, percent text} come from setData or refresh, and onSizeChanged sizes the square. onDraw
 * draws the wedges, covers the centre with a white circle, then writes each label and percent
 * inside its wedge. Any exception ends drawing at that point without an error being reported.
 */
package com.projects.ayurythm.activities.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.projects.ayurythm.R;

import java.util.ArrayList;

public class PieChartView extends View {
    private Paint progressFillPaint;
    private static final String[] RColors={
            "#69CA85","#FB9E6E","#7FB9EC"};

    private  Paint p = new Paint();
    /**
     * Starts with null entries, so parsing item[1] throws on the first draw and the view stays
     * blank until rows are supplied.
     */
    private  String[][] data = new String[3][3];
    /**
     * Converts dp to pixels; for example, 16 dp at density 2.0 gives 32.
     */
    public int dpToPx(Context context, float dp) {
        final float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
    private float textSize = 24f;
    private int d=0;
    private RectF rec;
    public PieChartView(Context c,AttributeSet attrs) {
        super(c, attrs);
    }

    public PieChartView(Context c){
        super(c);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // TODO: implement this to check empty data sets
            float startAngle=0;
            int i = 0;
            for (String[] item : data) {
                // Degrees are percent × 3.6, so "25" sweeps 90°, starting at the 3 o'clock
                // position and running clockwise. Totals above 100 overlap and totals below 100
                // leave a gap.
                float sweepAngle = (360f * Float.parseFloat(item[1]))/100;
                if (i == 0) {
                    progressGradientColourStart = ContextCompat.getColor(getContext(), R.color.color_graph_current_start);
                    progressGradientColourEnd = ContextCompat.getColor(getContext(), R.color.color_graph_current_end);
                } else {
                    if (i == 1) {
                        progressGradientColourStart = ContextCompat.getColor(getContext(), R.color.color_graph_ideal_start);
                        progressGradientColourEnd = ContextCompat.getColor(getContext(), R.color.color_graph_ideal_end);
                    } else {
                        progressGradientColourStart = ContextCompat.getColor(getContext(), R.color.color_graph_none);
                        progressGradientColourEnd = ContextCompat.getColor(getContext(), R.color.color_green);
                    }
                }
                progressFillPaint = new Paint();
                progressFillPaint.setColor(Color.parseColor(RColors[i++]));
                // Colours cycle through the three entries, so a fourth row reuses the first
                // colour.
                if (i == RColors.length) i = 0;

                canvas.drawArc(rec, startAngle, sweepAngle, true, progressFillPaint);
                invalidate();
                startAngle += sweepAngle;
            }
            //drawing the circle in center to conver into donut
            p.setColor(Color.WHITE);
            // d/2 is integer division, so a 401-pixel side gives a hole of radius 160 and a ring
            // about 40 pixels wide.
            canvas.drawCircle( rec.right/2, rec.bottom/2,(int)((d/2)*.8), p);
            //inner cicle ends here
            //drawing the text at the sectors
            //define the size of the text here
            p.setColor(Color.BLACK);
            p.setFakeBoldText(true);
            p.setTextSize(textSize);
            startAngle = i =0;
            for (String[] item : data) {
                p.setColor(Color.parseColor(RColors[i++]));
                if (i == RColors.length) i = 0;
                float sweepAngle = (360f * Float.parseFloat(item[1]))/100;
                //using sector's corner point to get the text position in the sector
                double radians = (startAngle + sweepAngle/2.0f) * Math.PI / 180;
                // setting radius of circle point is from the center and 0.5 is the value to adjust the position of text in
                //x and y direction
                int x =  (int)((rec.right/2) + (rec.right/2)*.5*Math.cos(radians));
                // Labels sit halfway out along the wedge's middle angle, and rec.right also serves
                // for y because the area is square. For example, side 400 and a wedge from 0° to
                // 90° put the point near (270, 270).
                int y =  (int)((rec.right/2) + (rec.right/2)*.5*Math.sin(radians));
                canvas.drawText(item[0], x-p.measureText(item[0])/2, y, p);
                String s = item[1]+"%";
                // Because ascent is negative, subtracting it and adding descent places the percent
                // one line below the label.
                canvas.drawText(s, x-p.measureText(s)/2, y-p.ascent()+p.descent(), p);
                startAngle += sweepAngle;
            }
        } catch (Exception e) {
        }
    }

    public void setTextSize(float size){
        this.textSize = size;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Using the smaller dimension keeps the chart circular. The square is anchored top-left,
        // so a wide view leaves empty space on the right.
        d = h;
        if(w<h) d=w;
        rec = new RectF(0, 0,d , d );
        p.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    public void refresh(String[][] data){
        // Keeps the caller's array itself and redraws at once, whereas setData copies the rows and
        // does not trigger a redraw.
        this.data=data;
        invalidate();
    }

    public void setData(ArrayList<String[]> al){

        // Copies the first two strings of each row; ""+ turns a null into the text "null".
        this.data=new String[al.size()][2];
        int i=0;
        for(String[] s :al){
            data[i++]=new String[]{""+s[0],""+s[1]};

        }
    }

    private int progressGradientColourStart;
    private int progressGradientColourEnd;

    public void setProgressColourAsGradient(boolean b) {
    }
}
