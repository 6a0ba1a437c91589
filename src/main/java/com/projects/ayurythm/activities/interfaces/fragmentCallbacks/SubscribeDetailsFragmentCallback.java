/*
 * One-method callback that opens a subscription detail screen for a given title.
 */
package com.projects.ayurythm.activities.interfaces.fragmentCallbacks;

public interface SubscribeDetailsFragmentCallback
{
    void loadSubscribeDetailFragment(String title);
}
