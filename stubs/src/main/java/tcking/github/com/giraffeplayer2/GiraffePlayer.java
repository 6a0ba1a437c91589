/*
 * Stand-in for GiraffePlayer2's GiraffePlayer (GiraffePlayer2 and its ijkplayer engine are not
 * served here; a player gets a plain stand-in). It keeps the path of its VideoView and hands the
 * playing on to the platform's android.media.MediaPlayer (under Robolectric its shadow, which
 * knows a path's duration once a test has registered it with ShadowMediaPlayer.addMediaInfo),
 * keeping its state (STATE_*) and telling the VideoView's listener as a player does:
 * start() -> onPreparing, then on the main looper onPrepared, onStart; onCompletion once playback
 * reaches the end (after the duration, or at once after a seek to it); onPause, onSeekComplete,
 * onBufferingUpdate, onInfo, onTimedText, onError, onRelease; and each state change. It draws no
 * picture and has no full-screen mode.
 */
package tcking.github.com.giraffeplayer2;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.function.Consumer;

import tv.danmaku.ijk.media.player.IjkTimedText;

public class GiraffePlayer {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_RELEASE = 6;

    private final VideoView videoView;
    private String videoPath;
    private MediaPlayer mediaPlayer;
    private int currentState = STATE_IDLE;
    private int targetState = STATE_IDLE;
    private int aspectRatio;
    private int seekWhenPrepared = -1;

    GiraffePlayer(VideoView videoView) {
        this.videoView = videoView;
    }

    void setVideoPath(String videoPath) {
        release();
        this.videoPath = videoPath;
        setCurrentState(STATE_IDLE);
        setTargetState(STATE_IDLE);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public GiraffePlayer aspectRatio(int aspectRatio) {
        // The ratio is stored but never used, since this stub draws no picture. In the library it
        // changes how the video is fitted.
        this.aspectRatio = aspectRatio;
        return this;
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isPlaying() {
        return currentState == STATE_PLAYING;
    }

    /** Playback length in ms, or -1 before the media is prepared. */
    public int getDuration() {
        return prepared() ? mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return prepared() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public GiraffePlayer start() {
        setTargetState(STATE_PLAYING);
        if (mediaPlayer == null) {
            prepare();
        } else if (prepared() && currentState != STATE_PLAYING) {
            mediaPlayer.start();
            setCurrentState(STATE_PLAYING);
            tell(listener -> listener.onStart(this));
        }
        return this;
    }

    public GiraffePlayer pause() {
        setTargetState(STATE_PAUSED);
        if (currentState == STATE_PLAYING) {
            mediaPlayer.pause();
            setCurrentState(STATE_PAUSED);
            tell(listener -> listener.onPause(this));
        }
        return this;
    }

    public GiraffePlayer seekTo(int msec) {
        if (prepared()) {
            mediaPlayer.seekTo(msec);
        } else {
            seekWhenPrepared = msec;
        }
        return this;
    }

    public void release() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.release();
        mediaPlayer = null;
        seekWhenPrepared = -1;
        setTargetState(STATE_RELEASE);
        setCurrentState(STATE_RELEASE);
        tell(listener -> listener.onRelease(this));
    }

    private boolean prepared() {
        return mediaPlayer != null && (currentState == STATE_PREPARED || currentState == STATE_PLAYING
                || currentState == STATE_PAUSED || currentState == STATE_PLAYBACK_COMPLETED);
    }

    private void prepare() {
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            setCurrentState(STATE_PREPARED);
            tell(listener -> listener.onPrepared(this));
            if (seekWhenPrepared >= 0) {
                mp.seekTo(seekWhenPrepared);
                seekWhenPrepared = -1;
            }
            if (targetState == STATE_PLAYING) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            setCurrentState(STATE_PLAYBACK_COMPLETED);
            setTargetState(STATE_PLAYBACK_COMPLETED);
            tell(listener -> listener.onCompletion(this));
        });
        player.setOnSeekCompleteListener(mp -> tell(listener -> listener.onSeekComplete(this)));
        player.setOnBufferingUpdateListener((mp, percent) ->
                tell(listener -> listener.onBufferingUpdate(this, percent)));
        player.setOnInfoListener((mp, what, extra) -> {
            tell(listener -> listener.onInfo(this, what, extra));
            return true;
        });
        player.setOnTimedTextListener((mp, text) -> tell(listener -> listener.onTimedText(this,
                text == null ? null : new IjkTimedText(text.getBounds(), text.getText()))));
        player.setOnErrorListener((mp, what, extra) -> {
            fail(what, extra);
            return true;
        });
        setCurrentState(STATE_PREPARING);
        tell(listener -> listener.onPreparing(this));
        try {
            player.setDataSource(videoPath);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    /** The media can't be played: the next start() tries it afresh. */
    private void fail(int what, int extra) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setCurrentState(STATE_ERROR);
        setTargetState(STATE_ERROR);
        tell(listener -> listener.onError(this, what, extra));
    }

    private void setCurrentState(int state) {
        int old = currentState;
        currentState = state;
        if (old != state) {
            tell(listener -> listener.onCurrentStateChange(old, state));
        }
    }

    private void setTargetState(int state) {
        int old = targetState;
        targetState = state;
        if (old != state) {
            tell(listener -> listener.onTargetStateChange(old, state));
        }
    }

    /**
     * Only the calls made in this class reach the listener. onDisplayModelChange,
     * onLazyLoadProgress and onLazyLoadError never come, unlike the library, which calls them on
     * full-screen switches and lazy loading.
     */
    private void tell(Consumer<PlayerListener> call) {
        PlayerListener listener = videoView.getPlayerListener();
        if (listener != null) {
            call.accept(listener);
        }
    }
}
