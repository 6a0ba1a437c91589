/*
 * Supplies the pages of a tabbed pager: earn, redeem, and then either history alone or coupons
 * followed by history. The page count given to the constructor decides which of these layouts is
 * used. FragmentStatePagerAdapter calls getItem for each page it needs, and a fresh fragment is
 * created on every call.
 */
package com.projects.ayurythm.activities.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.projects.ayurythm.activities.fragments.FragmentCoupons;
import com.projects.ayurythm.activities.fragments.FragmentEarn;
import com.projects.ayurythm.activities.fragments.FragmentHistory;
import com.projects.ayurythm.activities.fragments.FragmentRedeem;

import org.jetbrains.annotations.NotNull;

public class PagerAdapterNew extends FragmentStatePagerAdapter {
    /**
     * Number of pages; it also picks the third page, so with 3 page 2 is history, and with 4 page
     * 2 is coupons and page 3 is history.
     */
    int count;

    public PagerAdapterNew(@NotNull FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FragmentEarn();
            case 1:
                return new FragmentRedeem();
            case 2:

                // With three tabs the coupons page is left out and history comes third
                if (count == 3) {
                    return new FragmentHistory();
                } else {
                    return new FragmentCoupons();
                }
            case 3:
                return new FragmentHistory();
            default:
                return null;
        }
    }
}
