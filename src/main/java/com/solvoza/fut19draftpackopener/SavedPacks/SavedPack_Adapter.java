package com.solvoza.fut19draftpackopener.SavedPacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.Classes.CardDetails;
import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.CustomViews.BigCard;
import com.solvoza.fut19draftpackopener.R;

import java.util.ArrayList;

/**
 * Shows the players of one saved pack as rows of small cards. Tapping a row opens a dialog that
 * shows that player as a big card.
 */
public class SavedPack_Adapter extends RecyclerView.Adapter<SavedPack_Adapter.ViewHolderKlasse> {

    /**
     * Keeps the caller's list by reference, so this replaces the empty list from the field
     * initializer. A null list is accepted because getItemCount reports 0 rows for it.
     */
    public SavedPack_Adapter(ArrayList<Player> pack_players) {
        this.pack_players = pack_players;
    }

    //The Array with all players of the saved pack
    private ArrayList<Player> pack_players = new ArrayList<>();


    /***************************************************************************************
     * Description: This method is called if the adapter needs a new row to insert the
     * data from the pack_players Array
     ***************************************************************************************/
    @Override
    public SavedPack_Adapter.ViewHolderKlasse onCreateViewHolder(ViewGroup viewGroup, int i) {
        //Create the view for a row
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smallcardpercentage_cell, null, false);

        //return viewholder so the adapter can add data in it
        return new ViewHolderKlasse(view);
    }

    /***************************************************************************************
     * Description: Here we add the data from the pack_players Array to the row, and add
     * the OnClickListener to view a big card of the selected player
     ***************************************************************************************/
    @Override
    public void onBindViewHolder(@NonNull final SavedPack_Adapter.ViewHolderKlasse holder, final int position) {
        // The position is taken at bind time. The click listener below captures the same value, so
        // the dialog shows the player this row was bound to.
        holder.cardDetails.setSmallCard(holder.name, holder.rating, holder.position, holder.nation, holder.badge, holder.face, holder.card, pack_players.get(position));

        //OnClickLister for the rows
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Create a dialog (like a popup), where the big card should be displayed
                final Dialog dialog = new Dialog(v.getContext(), R.style.Dialogstyle );
                // requestFeature must run before setContentView, because Android throws once
                // content has been added to the window.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.bigcarddialog);
                // The transparent background hides the dialog's default frame, so only the big
                // card is visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                final BigCard bc = dialog.findViewById(R.id.bigCardDialog);

                //Add all of the data to the bigcard
                if(pack_players != null){
                    holder.cardDetails.setBigCard(bc, pack_players.get(position));
                }

                //OnClickListener for the Dialog, so that the user can exit the card by just touching it
                bc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the big card anywhere dismisses the dialog.
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });
    }

    /***************************************************************************************
     * Description: Here we have to tell the adapter the number of rows the recycleview
     * needs to display.
     ***************************************************************************************/
    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of a NullPointerException.
        if(pack_players != null){
            return pack_players.size();
        }
        return 0;
    }

    /***************************************************************************************
     * Description: This class is inserted in the row. So we first declare all objects here
     * and inflate them from the LayoutView
     ***************************************************************************************/
    class ViewHolderKlasse extends RecyclerView.ViewHolder {
        TextView      name;
        TextView      position;
        TextView      rating;
        ImageView     card;
        ImageView     badge;
        ImageView     nation;
        ImageView     face;

        /**
         * This field initializer runs after super(view), so itemView is already set here. Each
         * holder keeps one CardDetails and reuses it for every row it binds.
         */
        CardDetails cardDetails = new CardDetails(itemView.getContext());

        public ViewHolderKlasse(View view){
            super(view);

            name     = view.findViewById(R.id.name_s);
            position = view.findViewById(R.id.position_s);
            rating   = view.findViewById(R.id.rating_s);
            card     = view.findViewById(R.id.card_s);
            badge    = view.findViewById(R.id.badge_s);
            nation   = view.findViewById(R.id.country_s);
            face     = view.findViewById(R.id.face_s);
        }
    }
}
