/*
 * Supplies pager pages from two parallel lists, one of fragments and one of titles, both filled by
 * addFragment in page order. getItem, getCount and getPageTitle all index these lists by page
 * position.
 */
package com.projects.ayurythm.activities.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EatAvoidAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public EatAvoidAdapter(FragmentManager fm) {
        super(fm);
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Both lists are appended together, so the fragment and the title at index i always belong to
     * the same page; getPageTitle depends on that pairing.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
