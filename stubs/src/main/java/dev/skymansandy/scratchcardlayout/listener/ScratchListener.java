// Stand-in for the ScratchCardLayout library's ScratchListener (not served here): what a
// ScratchCardLayout reports while it is scratched.
package dev.skymansandy.scratchcardlayout.listener;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public interface ScratchListener {

    void onScratchStarted();

    /** visiblePercent: how much of what lies beneath is uncovered, 0 to 100. */
    void onScratchProgress(ScratchCardLayout scratchCardLayout, int visiblePercent);

    void onScratchComplete();
}
