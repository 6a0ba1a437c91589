// Stand-in for DecoView (com.hookedonplay.decoviewlib), an arc-progress view that no registry here
// serves. The app only places it in layouts (f_sparshna_front_face,
// activity_main_calibration_camera) and adds no series to it, so it is a plain view that layouts
// can hold and that draws nothing.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DecoView extends View {

    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
