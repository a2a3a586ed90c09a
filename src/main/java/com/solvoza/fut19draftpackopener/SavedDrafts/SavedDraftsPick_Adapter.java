/*
 * Lists saved drafts in a RecyclerView, one row per squad. Each row shows the squad name,
 * formation, a combined chemistry-plus-rating score and a small card of the highest-rated player.
 * Tapping a row stores the squad and its index on MainActivity and switches to the savedDraft
 * fragment, so the host must be MainActivity. ViewHolderKlasse looks up the row views and fonts
 * once per inflated row, and onBindViewHolder refills them each time a row is reused.
 */
package com.solvoza.fut19draftpackopener.SavedDrafts;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.Classes.CardDetails;
import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.Classes.Squad;
import com.solvoza.fut19draftpackopener.CustomViews.AutoResizeTextView;
import com.solvoza.fut19draftpackopener.CustomViews.SmallCard;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.R;

import java.util.ArrayList;

class SavedDraftsPick_Adapter extends RecyclerView.Adapter<SavedDraftsPick_Adapter.ViewHolderKlasse>
{
    /**
     * The adapter keeps its own list, filled in the constructor, so adding to or removing from the
     * caller's list afterwards does not change what is shown.
     */
    ArrayList<Squad> alleSquads = new ArrayList<>();


    public SavedDraftsPick_Adapter(ArrayList<Squad> sq_arraylist)
    {
        alleSquads.addAll(sq_arraylist);
    }


    @NonNull
    @Override
    public SavedDraftsPick_Adapter.ViewHolderKlasse onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saveddraft_rolemodel,parent,false);
        return new ViewHolderKlasse(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderKlasse holder, final int position)
    {
        // Odd rows get light grey and even rows transparent. Both branches set a colour because a
        // recycled row keeps its last background.
        if(position%2!=0)
        {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFF0F0F0"));
        }
        else
        {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        // The score is chemistry plus rating: for example, chemistry 90 and rating 85 give
        // progress 175 and the label "175".
        holder.progressBar.setProgress(alleSquads.get(position).getChemistry()+alleSquads.get(position).getRating());
        holder.squadRating_tv.setText((alleSquads.get(position).getChemistry()+alleSquads.get(position).getRating())+"");
        holder.squadname.setText(alleSquads.get(position).getSquadName());

        // Finds the highest-rated player. Null slots are skipped and a tie keeps the earlier
        // player. If no player rates above 0, bestPlayer stays null and is still passed to
        // setUpCard.
        Player bestPlayer = null;
        int bestPlayerRating = 0;
        for (Player player_i: alleSquads.get(position).getPlayers())
        {
            if(player_i!=null)
            {
                if(player_i.getRating()>bestPlayerRating)
                {
                    bestPlayerRating=player_i.getRating();
                    bestPlayer = player_i;
                }
            }
        }

        holder.formation.setText("("+alleSquads.get(position).getFormation()+")");
        holder.bestcard.setUpCard(bestPlayer,-1);

        // position is captured when the row is bound. The tap hands that squad and index to
        // MainActivity before switching fragments, so the savedDraft screen can read both.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((MainActivity)holder.itemView.getContext()).currentDraftRead = alleSquads.get(position);
                ((MainActivity)holder.itemView.getContext()).currentDraftIndex = position;
                ((MainActivity)holder.itemView.getContext()).changeFragment("savedDraft");
            }
        });
    }

    @Override
    public int getItemCount() {
        return alleSquads.size();
    }

    public class ViewHolderKlasse extends RecyclerView.ViewHolder
    {
        AutoResizeTextView formation, squadname;
        PercentRelativeLayout layout;
        SmallCard bestcard;
        CardDetails cardDetails;
        ProgressBar progressBar;
        TextView titleSquadRating,squadRating_tv;


        public ViewHolderKlasse(View itemView)
        {
            super(itemView);

            squadname = itemView.findViewById(R.id.squadname);
            formation = itemView.findViewById(R.id.formation);
            bestcard = itemView.findViewById(R.id.smallcard_bestcard);
            // The font is loaded from assets for each new row holder and applied to the four text
            // views below, two of them in bold.
            Typeface squadRating_tf = Typeface.createFromAsset(itemView.getContext().getAssets(), "cond.otf");

            progressBar = itemView.findViewById(R.id.squadratingprogress);
            titleSquadRating = itemView.findViewById(R.id.squadratingtitle);
            squadRating_tv = itemView.findViewById(R.id.squadratingtv);

            titleSquadRating.setTypeface(squadRating_tf);
            squadname.setTypeface(squadRating_tf, Typeface.BOLD);
            formation.setTypeface(squadRating_tf);
            squadRating_tv.setTypeface(squadRating_tf, Typeface.BOLD);

            cardDetails = new CardDetails(itemView.getContext());
        }
    }
}
