/*
 * One-method callback that opens a meditation detail screen from a YogaModel and a title.
 */
package com.projects.ayurythm.activities.interfaces.fragmentCallbacks;

import com.projects.ayurythm.activities.models.YogaModel;

public interface MeditationFragmentCallback
{
    void loadGenericMeditationFragment(YogaModel yogaModel, String title);
}
