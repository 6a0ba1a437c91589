/*
 * Stand-in for GiraffePlayer2's MediaController (GiraffePlayer2 is not served here): a player
 * listener that is bound to the VideoView it controls when it is set on it.
 */
package tcking.github.com.giraffeplayer2;

public interface MediaController extends PlayerListener {

    void bind(VideoView videoView);
}
