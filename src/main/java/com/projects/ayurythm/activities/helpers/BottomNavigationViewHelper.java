package com.projects.ayurythm.activities.helpers;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationViewHelper
{
    /**
     * Every item keeps its label and its place: no shifting of the selected item, which the view
     * otherwise does when it has more than three items.
     */
    public static void removeShiftMode(BottomNavigationView view)
    {
        // LABELED shows every item's label, not only the selected one's, whatever the item count.
        view.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
