package com.projects.ayurythm.activities.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages built by the caller: each addFragment adds one page at the end, and its title is what
 * TabLayout.setupWithViewPager shows on that page's tab.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public PagerAdapter(@NotNull FragmentManager fm) {
        super(fm);
    }

    /**
     * The only place that adds to either list, so both always have the same length and a position
     * indexes both.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Like getItem, throws IndexOutOfBoundsException for a position past the last page.
        return titles.get(position);
    }
}
