package com.solvoza.fut19draftpackopener.OpenPacks;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.R;
import com.solvoza.fut19draftpackopener.SavedPacks.SavedPacksFragment;

/** OPEN PACKS: the tabs PACKS, LIGHTNING ROUND (half price) and MY PACKS. */
public class OpenPacksFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) getActivity();
        activity.fragment1_packs = new PacksFragment();
        PacksFragment lightningRound = new PacksFragment();
        lightningRound.halfPrice = true;
        activity.fragment2_lightningRound = lightningRound;
        activity.fragment3_mySavedPacks = new SavedPacksFragment();
        View view = inflater.inflate(R.layout.openpacks_layout, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewpager_openpacks);
        viewPager.setAdapter(new ViewPagerAdapter_OpenPacksMainActivity(getChildFragmentManager(), activity));
        ((SmartTabLayout) view.findViewById(R.id.tablayout_openpacks)).setViewPager(viewPager);
        return view;
    }
}
