/*
 * Two no-argument setup hooks that every implementing fragment must supply.
 */
package com.projects.ayurythm.activities.interfaces;

public interface BaseFragment
{
    void initView();
    void setEventClickListener();
}
