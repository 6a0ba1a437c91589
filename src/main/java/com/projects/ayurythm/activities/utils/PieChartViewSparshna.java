/*
 * Draws the same kind of donut chart from rows of {label, percent text}. onSizeChanged fixes a
 * square as large as the smaller side. onDraw fills one wedge per row in one of three repeating
 * colours, punches a white centre hole, and writes each label with its percent halfway out along
 * the wedge. Drawing stops silently at the first exception, for example before the view has a size
 * or when a percent is not a number.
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

public class PieChartViewSparshna extends View {
    private Paint progressFillPaint;
    private static final String[] RColors={
            "#69CA85","#FB9E6E","#7FB9EC"};

    private  Paint p = new Paint();
    /**
     * Null placeholders make the first draw fail until setData or refresh provides real rows.
     */
    private  String[][] data = new String[3][3];
    public int dpToPx(Context context, float dp) {
        final float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
    private float textSize = 24f;
    private  int d=0;
    private RectF rec;
    public PieChartViewSparshna(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public PieChartViewSparshna(Context c){
        super(c);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // TODO: implement this to check empty data sets
            float startAngle=0;
            int i = 0;
            for (String[] item : data) {
                // Degrees are percent × 3.6, so "50" gives a half circle; wedges start at the 3
                // o'clock position and run clockwise.
                float sweepAngle = (360f * Float.parseFloat(item[1]))/100;

                progressGradientColourStart = ContextCompat.getColor(getContext(), R.color.color_pie_chart);
                progressGradientColourEnd = ContextCompat.getColor(getContext(), R.color.color_pie_chart);

                progressFillPaint = new Paint();
                progressFillPaint.setColor(Color.parseColor(RColors[i++]));
                // With more rows than colours the index wraps, so rows 1 and 4 share a colour.
                if (i == RColors.length) i = 0;

                canvas.drawArc(rec, startAngle, sweepAngle, true, progressFillPaint);
                invalidate();
                startAngle += sweepAngle;
            }
            //drawing the circle in center to conver into donut
            p.setColor(Color.WHITE);
            // The hole radius is 80% of the integer half side; for example, side 300 gives 120,
            // leaving a 30-pixel ring.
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
                // The point lies a quarter of the side from the centre along the wedge's
                // mid-angle. For example, a 300 side and a wedge from 90° to 180° (mid 135°) give
                // about (96, 203) after int truncation.
                int y =  (int)((rec.right/2) + (rec.right/2)*.5*Math.sin(radians));
                canvas.drawText(item[0], x-p.measureText(item[0])/2, y, p);
                String s = item[1]+"%";
                // Since ascent is negative, the percent is drawn one text line below the label.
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

        // The smaller side keeps the chart circular, and the chart is drawn from the top-left
        // corner.
        d = h;
        if(w<h) d=w;
        rec = new RectF(0, 0,d , d );
        p.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    public void refresh(String[][] data){
        // Uses the passed array directly and redraws, while setData copies the rows and waits for
        // the next invalidate.
        this.data=data;
        invalidate();
    }

    public void setData(ArrayList<String[]> al){

        // Copies each row's first two values as strings and drops any extra columns.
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
