// Stand-in for the Smarteist image slider's DrawController (not served here): only its
// ClickListener, told which indicator dot was tapped.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public class DrawController {

    public interface ClickListener {
        void onIndicatorClicked(int position);
    }
}
