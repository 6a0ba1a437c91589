/*
 * Stand-in for GiraffePlayer2's PlayerManager (GiraffePlayer2 is not served here). Its players
 * have no full-screen mode, so there is never a full-screen player to leave on back or to turn on
 * rotation: onBackPressed leaves back to the activity (false) and a configuration change needs
 * nothing.
 */
package tcking.github.com.giraffeplayer2;

import android.content.res.Configuration;

public class PlayerManager {

    private static final PlayerManager INSTANCE = new PlayerManager();

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
