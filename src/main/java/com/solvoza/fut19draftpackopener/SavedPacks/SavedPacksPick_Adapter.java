package com.solvoza.fut19draftpackopener.SavedPacks;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvoza.fut19draftpackopener.Classes.Pack;
import com.solvoza.fut19draftpackopener.CustomViews.AutoResizeTextView;
import com.solvoza.fut19draftpackopener.CustomViews.SmallCard;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.R;

import java.util.ArrayList;

/**
 * Lists all saved packs, one row each, with the pack name and its first three players. Tapping a
 * row opens that pack in MainActivity.
 */
public class SavedPacksPick_Adapter extends RecyclerView.Adapter<SavedPacksPick_Adapter.ViewHolderKlasse> {

    //Store all of the available packs as a arraylist to fill the recycleview later
    ArrayList<Pack> allePacks = new ArrayList<>();

    /**
     * Copies the entries into this adapter's own list, so later changes to the caller's list are
     * not seen here.
     */
    public SavedPacksPick_Adapter(ArrayList<Pack> allePacks) {
        this.allePacks.addAll(allePacks);
    }

    @NonNull
    @Override
    public SavedPacksPick_Adapter.ViewHolderKlasse onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //Create the view for a row
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.savedpack_rolemodel, viewGroup, false);

        //return viewholder so the adapter can add data in it
        return new ViewHolderKlasse(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SavedPacksPick_Adapter.ViewHolderKlasse viewHolderKlasse, final int position) {
        //Change the background of every second cell to a greyish color
        if((position % 2) != 0){
            // Only odd positions (1, 3, 5, ...) are painted grey, which gives alternating row
            // colours.
            viewHolderKlasse.itemView.setBackgroundColor(Color.parseColor("#FFF0F0F0"));
        } else {
            viewHolderKlasse.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        //Set the packname
        viewHolderKlasse.packname.setText(allePacks.get(position).getName());

        //Add all of the bestcards to the smallcards
        viewHolderKlasse.bestcard1.setUpCard(allePacks.get(position).getPlayerArrayList().get(0),-1);
        // Indices 0 to 2 are read, so every pack needs at least three players. Otherwise get
        // throws IndexOutOfBoundsException.
        viewHolderKlasse.bestcard2.setUpCard(allePacks.get(position).getPlayerArrayList().get(1),-1);
        viewHolderKlasse.bestcard3.setUpCard(allePacks.get(position).getPlayerArrayList().get(2),-1);


        //Set a onclicklistener so the user can read the packs
        viewHolderKlasse.itemView.setOnClickListener(new View.OnClickListener() {
            // The row's context must be MainActivity, or these casts throw ClassCastException.
            // packRead and packReadIndex are set before changeFragment, so both are in place when
            // the fragment switches.
            @Override
            public void onClick(View view) {
                //Store the selected pack in the packRead var of the MainActivity
                ((MainActivity) viewHolderKlasse.itemView.getContext()).packRead = allePacks.get(position);

                //Tell the app that it should show the current picked pack
                ((MainActivity) viewHolderKlasse.itemView.getContext()).packReadIndex = position;

                //Change the fragment
                ((MainActivity) viewHolderKlasse.itemView.getContext()).changeFragment("savedPack");
            }
        });
    }

    @Override
    public int getItemCount() {
        return allePacks.size();
    }

    /***************************************************************************************
     * Description: This class is inserted in the row. So we first declare all objects here
     * and inflate them from the LayoutView
     ***************************************************************************************/
    public class ViewHolderKlasse extends RecyclerView.ViewHolder {
        AutoResizeTextView packname;
        SmallCard          bestcard1, bestcard2, bestcard3;

        public ViewHolderKlasse(@NonNull View itemView) {
            super(itemView);

            packname       = itemView.findViewById(R.id.packtitle);

            bestcard1      = itemView.findViewById(R.id.smallcard_bestcard1);
            bestcard2      = itemView.findViewById(R.id.smallcard_bestcard2);
            bestcard3      = itemView.findViewById(R.id.smallcard_bestcard3);

            //Set the text bold
            Typeface myfont = Typeface.createFromAsset(itemView.getContext().getAssets(), "cond.otf");
            // The font is loaded from the app's assets for each new holder, so cond.otf must be
            // present there. BOLD is applied on top of the custom font.
            packname.setTypeface(myfont,Typeface.BOLD);
        }
    }
}
