/*
 * One-method callback that opens a yoga detail screen from a YogaModel and a title.
 */
package com.projects.ayurythm.activities.interfaces.fragmentCallbacks;

import com.projects.ayurythm.activities.models.YogaModel;

public interface YogaDetailsFragmentCallback
{
    void loadYogaDetailFragment(YogaModel yogaModel, String title);
}
