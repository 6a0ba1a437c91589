/*
 * Stand-in for GiraffePlayer2's PlayerListener (GiraffePlayer2 is not served here): what a
 * player reports while it plays. onPreparing has a default body, as not every listener of the
 * app overrides it.
 */
package tcking.github.com.giraffeplayer2;

import tv.danmaku.ijk.media.player.IjkTimedText;

public interface PlayerListener {

    default void onPreparing(GiraffePlayer player) {
    }

    void onPrepared(GiraffePlayer player);

    void onBufferingUpdate(GiraffePlayer player, int percent);

    boolean onInfo(GiraffePlayer player, int what, int extra);

    void onCompletion(GiraffePlayer player);

    void onSeekComplete(GiraffePlayer player);

    boolean onError(GiraffePlayer player, int what, int extra);

    void onPause(GiraffePlayer player);

    void onRelease(GiraffePlayer player);

    void onStart(GiraffePlayer player);

    void onTargetStateChange(int oldState, int newState);

    void onCurrentStateChange(int oldState, int newState);

    void onDisplayModelChange(int oldModel, int newModel);

    void onTimedText(GiraffePlayer player, IjkTimedText text);

    void onLazyLoadProgress(GiraffePlayer player, int progress);

    void onLazyLoadError(GiraffePlayer player, String message);
}
