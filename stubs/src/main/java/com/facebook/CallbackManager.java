/*
 * Stand-in for the Facebook SDK's CallbackManager (the Facebook login SDK is not served here):
 * the host's onActivityResult hands it each result; it passes a result to the handler registered
 * for its request code (the Facebook login's, see LoginManager) and says whether it took it.
 */
package com.facebook;

import android.content.Intent;
import android.util.SparseArray;

public class CallbackManager {

    /** Takes the result of the activity started under one request code. */
    public interface ResultHandler {
        void onActivityResult(int resultCode, Intent data);
    }

    private final SparseArray<ResultHandler> handlers = new SparseArray<>();

    public void registerHandler(int requestCode, ResultHandler handler) {
        handlers.put(requestCode, handler);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultHandler handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        handler.onActivityResult(resultCode, data);
        return true;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
