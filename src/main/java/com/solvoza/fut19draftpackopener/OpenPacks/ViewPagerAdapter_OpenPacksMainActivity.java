/*
 * Pager adapter for three tabs. getItem returns fragment instances already held as fields on
 * MainActivity instead of creating new ones, and titles come from tabtitlearray. The context
 * passed in must be a MainActivity, or getItem throws ClassCastException.
 */
package com.solvoza.fut19draftpackopener.OpenPacks;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;

public class ViewPagerAdapter_OpenPacksMainActivity extends FragmentPagerAdapter
{
    String[] tabtitlearray = {"PACKS","LIGHTNING ROUND","MY PACKS"};
    Context ctx;


    public ViewPagerAdapter_OpenPacksMainActivity(FragmentManager fm, Context context)
    {
        super(fm);
        ctx = context;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Positions 0 to 2 map to the three tabs. Any other position returns null, but getCount
        // reports 3, so the pager does not ask for it.
        switch (position) {
            case 0:
                return ((MainActivity) ctx).fragment1_packs;
            case 1:
                return ((MainActivity) ctx).fragment2_lightningRound;
            case 2:
                return ((MainActivity) ctx).fragment3_mySavedPacks;
        }
        return null;
    }


    @Override
    public CharSequence getPageTitle(int position)
    {
        // The position must be between 0 and 2. Anything larger throws
        // ArrayIndexOutOfBoundsException.
        return tabtitlearray[position];
    }

    @Override
    public int getCount() {
        return tabtitlearray.length;
    }
}
