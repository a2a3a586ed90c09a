/*
 * Shows an online draft match as two swipeable tabs: the player's own draft and the opponent's.
 * Both tab fragments are instances owned by MainActivity and are handed to the pager rather than
 * created here. When the view is created, the fragment sets the toolbar mode, applies the cond.otf
 * font to the timer and players-reached labels, connects the pager to a SmartTabLayout and
 * highlights the first tab. Each page change refreshes the chemistry links and ratings of the
 * fragment now shown, then recolours the tabs so only the selected one is white.
 */
package com.solvoza.fut19draftpackopener.Online;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.R;

public class OnlineDraftHolder extends Fragment {

    Typeface typefaceCond;
    ViewPager viewPager;
    View view;
    SmartTabLayout tabLayout;
    public TextView timer_tv, playersreached_tv;

    public OnlineDraftHolder() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.onlinedraft_holder, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity)getActivity()).setToolbar("onlineDraftHolder");

        // The typeface is kept in a field so changeTabsTypeface can reuse it on every page change
        // without loading the asset again.
        typefaceCond=Typeface.createFromAsset(getActivity().getAssets(),"cond.otf");
        viewPager=view.findViewById(R.id.viewpageronlinedraft);
        timer_tv=view.findViewById(R.id.timer_tv);
        playersreached_tv=view.findViewById(R.id.players_reached);
        timer_tv.setTypeface(typefaceCond,Typeface.BOLD);
        playersreached_tv.setTypeface(typefaceCond,Typeface.BOLD);

        // getItem returns the fragments MainActivity already holds, so the pager shows whichever
        // instances were last assigned there. With getCount fixed at 2, only positions 0 and 1 are
        // requested.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position){
                    case 0:
                        return ((MainActivity)getActivity()).onlineDraft;
                    case 1:
                        return ((MainActivity)getActivity()).onlineGegnerDraft;
                    default:
                        return null;
                }
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                switch (position){
                    case 0:
                        return "MY DRAFT";
                    case 1:
                        // The second tab title is read from opponentsName when SmartTabLayout
                        // builds its tabs in setViewPager, so the name must already be set by
                        // then.
                        return ((MainActivity)getActivity()).opponentsName;
                        default:
                            return super.getPageTitle(position);
                }
            }



            @Override
            public int getCount() {
                return 2;

            }
        });
        tabLayout=view.findViewById(R.id.onlinedraft_tablayout);
        tabLayout.setViewPager(viewPager);
        // The tab strip is the tab layout's first child. Tab 0 is highlighted here by hand because
        // the listener below is attached afterwards and so never sees the initial page.
        changeTabsTypeface((LinearLayout)tabLayout.getChildAt(0),0);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //Hier Methode einfuegen um untere Views zu refreshen
                if(position==0){
                    ((MainActivity)getActivity()).onlineDraft.setCardChemLinksAllChemAndRating();
                } else{
                    // The opponent's draft may not have built its lineView yet when its page is
                    // first selected, so its refresh is skipped while lineView is null. The own
                    // draft is refreshed without this check.
                    if(((MainActivity)getActivity()).onlineGegnerDraft.lineView!=null){
                        ((MainActivity)getActivity()).onlineGegnerDraft.setCardChemLinksAllChemAndRating();

                    }
                }
                changeTabsTypeface((LinearLayout)tabLayout.getChildAt(0),position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Re-applies the bold font to every tab and colours only the tab at positionToBeSelected
     * white, the rest grey. For example, position 1 turns the first tab grey and the second white.
     * Every child of layout must be a TextView, or the cast fails.
     */
    void changeTabsTypeface(LinearLayout layout, int positionToBeSelected){
        for(int i=0;i<layout.getChildCount();i++){
            TextView tab=(TextView)layout.getChildAt(i);
            tab.setTypeface(typefaceCond,Typeface.BOLD);
            if(i==positionToBeSelected){
                tab.setTextColor(Color.parseColor("#ffffff"));
            } else{
                tab.setTextColor(Color.parseColor("#FF999999"));
            }

        }
    }
}
