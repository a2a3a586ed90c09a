package com.solvoza.fut19draftpackopener.OpenPacks;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.MainMenu.RecyclerFragment;
import com.solvoza.fut19draftpackopener.R;

/** The packs of PacksDetails to buy; with halfPrice (the lightning round) each costs half. */
public class PacksFragment extends RecyclerFragment {

    public boolean halfPrice;
    private final PacksDetails details = new PacksDetails();

    @Override
    protected RecyclerView.Adapter<?> adapter() {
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
                row.setOnClickListener(v -> buy(position));
            }

            @Override
            public int getItemCount() {
                return details.getPacktitles().length;
            }
        };
    }

    private int price(int pack) {
        return halfPrice ? details.getPrices()[pack] / 2 : details.getPrices()[pack];
    }

    private void buy(int pack) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity.getCoins() < price(pack)) {
            MainActivity.showToast("Not enough coins for this pack", activity, false);
            return;
        }
        activity.newPackImage = details.getNext_activity_images()[pack];
        activity.pack_price = price(pack);
        activity.specialCode = details.getSpecialCodes()[pack];
        activity.changeFragment("packOpenLastFragment");
    }
}
