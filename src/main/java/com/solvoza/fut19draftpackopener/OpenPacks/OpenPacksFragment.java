/*
 * Hosts the three OPEN PACKS tabs in a ViewPager tied to a SmartTabLayout, creating the tab
 * fragments and storing them on MainActivity. Tapping a PackList row compares the coins with the
 * row's price, halved in the lightning round. If the coins suffice, it hands the pack's image,
 * price and special code to the activity and switches to the opening screen. MyPacks shows either
 * the list of saved packs or, once its pack field is set, that pack's players.
 */
package com.solvoza.fut19draftpackopener.OpenPacks;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvoza.fut19draftpackopener.Classes.Pack;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.MainMenu.RecyclerFragment;
import com.solvoza.fut19draftpackopener.R;
import com.solvoza.fut19draftpackopener.SavedPacks.SavedPack_Adapter;
import com.solvoza.fut19draftpackopener.SavedPacks.SavedPacksPick_Adapter;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

/** OPEN PACKS: the tabs PACKS, LIGHTNING ROUND (half price) and MY PACKS. */
public class OpenPacksFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) getActivity();
        // New tab fragments are made on every onCreateView, so the activity fields point at the
        // tabs of the current view.
        activity.fragment1_packs = new PackList();
        PackList lightningRound = new PackList();
        // The same list as PACKS, flagged so that every price is halved.
        lightningRound.halfPrice = true;
        activity.fragment2_lightningRound = lightningRound;
        activity.fragment3_mySavedPacks = new MyPacks();
        View view = inflater.inflate(R.layout.openpacks_layout, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewpager_openpacks);
        // The adapter is handed the activity whose three tab fields were just set.
        viewPager.setAdapter(new ViewPagerAdapter_OpenPacksMainActivity(getChildFragmentManager(), activity));
        ((SmartTabLayout) view.findViewById(R.id.tablayout_openpacks)).setViewPager(viewPager);
        return view;
    }

    /** The packs of PacksDetails to buy; with halfPrice (the lightning round) each costs half. */
    public static class PackList extends RecyclerFragment {

        boolean halfPrice;
        private final PacksDetails details = new PacksDetails();

        @Override
        protected RecyclerView.Adapter<?> adapter() {
            // Rows are bound by position straight from the PacksDetails arrays, so the image,
            // title, description, price, next-image and special-code arrays must line up index by
            // index; the row count comes from the titles.
            return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.packlist_row, parent, false)) {};
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    View row = holder.itemView;
                    ((ImageView) row.findViewById(R.id.packimage)).setImageResource(details.getImages()[position]);
                    ((TextView) row.findViewById(R.id.packtitle_tv)).setText(details.getPacktitles()[position]);
                    ((TextView) row.findViewById(R.id.packdescription_tv)).setText(details.getDescriptions()[position]);
                    ((TextView) row.findViewById(R.id.packprice_tv)).setText(price(position) + " COINS");
                    // Each bind replaces the row's listener with one for the pack now shown there,
                    // so a recycled row buys the right pack.
                    row.setOnClickListener(v -> buy(position));
                }

                @Override
                public int getItemCount() {
                    return details.getPacktitles().length;
                }
            };
        }

        private int price(int pack) {
            // Integer division: a 175000 pack costs 87500 in the lightning round, and an odd price
            // rounds down.
            return halfPrice ? details.getPrices()[pack] / 2 : details.getPrices()[pack];
        }

        private void buy(int pack) {
            MainActivity activity = (MainActivity) getActivity();
            // The check uses the same price the row shows, halved or not.
            if (activity.getCoins() < price(pack)) {
                MainActivity.showToast("Not enough coins for this pack", activity, false);
                return;
            }
            // No coins are taken here; the image, price and special code are left on the activity
            // for the opening screen named next.
            activity.newPackImage = details.getNext_activity_images()[pack];
            activity.pack_price = price(pack);
            activity.specialCode = details.getSpecialCodes()[pack];
            activity.changeFragment("packOpenLastFragment");
        }
    }

    /** MY PACKS (the kept packs) or, with a pack, the "savedPack" screen: its players. */
    public static class MyPacks extends RecyclerFragment {

        public Pack pack;

        @Override
        protected RecyclerView.Adapter<?> adapter() {
            // Saved packs are read from preferences each time the adapter is built, so newly
            // opened packs appear; once a pack is set, only its players are listed.
            return pack == null ? new SavedPacksPick_Adapter(new SharedPrefsSavedItems().readPacks(getActivity())) : new SavedPack_Adapter(pack.getPlayerArrayList());
        }
    }
}
