/*
 * Stand-in for GiraffePlayer2's VideoView (GiraffePlayer2 is not served here; a player gets a
 * plain stand-in): a FrameLayout a layout can hold, showing its cover image. It keeps the path it
 * was given in its GiraffePlayer; a tap starts playing (or pauses what plays); the listener set on
 * it hears the player. Leaving the window releases the player.
 */
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class VideoView extends FrameLayout {

    private final GiraffePlayer player = new GiraffePlayer(this);
    private ImageView coverView;
    private PlayerListener playerListener;

    public VideoView(Context context) {
        super(context);
        init();
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        coverView = new ImageView(getContext());
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
    }

    public VideoView setVideoPath(String path) {
        player.setVideoPath(path);
        return this;
    }

    public GiraffePlayer getPlayer() {
        return player;
    }

    public ImageView getCoverView() {
        return coverView;
    }

    public VideoView setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
        if (playerListener instanceof MediaController) {
            ((MediaController) playerListener).bind(this);
        }
        return this;
    }

    PlayerListener getPlayerListener() {
        return playerListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        player.release();
        super.onDetachedFromWindow();
    }
}
