/*
 * One-method callback that passes a YogaModel and a title to open a pranayama detail screen.
 */
package com.projects.ayurythm.activities.interfaces.fragmentCallbacks;

import com.projects.ayurythm.activities.models.YogaModel;

public interface PranayamDetailsFragmentCallback
{
    void loadGenericPranayamaFragment(YogaModel yogaModel, String title);
}
