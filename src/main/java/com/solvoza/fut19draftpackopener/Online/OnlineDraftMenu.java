/*
 * Builds the entry screen for online drafts. It assigns fresh OnlineDraftHolder, OnlineDraft,
 * OnlineGegnerDraft and OnlineDraftSummaryFragment instances to MainActivity, so every visit to
 * this screen starts with new match fragments. The quick match, challenge friend and toolbar
 * save_iv buttons are routed to playOnlineHelper, but only after a network check passes at click
 * time. The stored quick draft record from SharedPrefsQuickDraftRecord fills the wins, draws and
 * losses labels. A progress bar is then animated up to the rounded average of the stored draft
 * ratings.
 */
package com.solvoza.fut19draftpackopener.Online;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvoza.fut19draftpackopener.CustomViews.AutoResizeTextView;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.R;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsQuickDraftRecord;

import java.util.ArrayList;

public class OnlineDraftMenu extends Fragment {

    Typeface cond;
    ProgressBar averagesquadrating;
    AutoResizeTextView averagesquadrating_tv, averagesquadrating_title;
    AutoResizeTextView winstitle, wins, drawstitle, draws, lossestitle, losses;
    View view;

    public ImageView startRandomMatch, challengefriends;

    public OnlineDraftMenu() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if(view==null){
            view=inflater.inflate(R.layout.onlinedraftmenu_layout, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity)getActivity()).setToolbar("onlineDraftMenu");
        startRandomMatch=view.findViewById(R.id.quickmatch_iv);
        challengefriends=view.findViewById(R.id.challengefriend_iv);

        ((MainActivity)getActivity()).onlineDraftHolder=new OnlineDraftHolder();
        ((MainActivity)getActivity()).onlineDraft=new OnlineDraft();
        ((MainActivity)getActivity()).onlineGegnerDraft=new OnlineGegnerDraft();
        ((MainActivity)getActivity()).onlineDraftSummaryFragment=new OnlineDraftSummaryFragment();


        startRandomMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked when the button is clicked, not during setup. When
                // offline, a toast is shown and playOnlineHelper is not called.
                if(isNetworkAvailable()){
                    ((MainActivity)getActivity()).playOnlineHelper.startQuickGame();
                } else{
                    MainActivity.showToast("Check your internet connection",getActivity(),true);
                }

            }
        });


        challengefriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNetworkAvailable()){
                    ((MainActivity)getActivity()).playOnlineHelper.invitePlayersOnClick();
                } else{
                    MainActivity.showToast("Check your internet connection",getActivity(),true);
                }

            }
        });

        ((MainActivity)getActivity()).save_iv.setOnClickListener(new View.OnClickListener() {
            // save_iv belongs to MainActivity, so this replaces any listener set on it earlier.
            // The button then opens invitations until other code sets a new listener.
            @Override
            public void onClick(View view) {
                if(isNetworkAvailable()){
                    ((MainActivity)getActivity()).playOnlineHelper.seeInvitationsOnClick();
                } else{
                    MainActivity.showToast("Check your internet connection",getActivity(),true);
                }

            }
        });


        averagesquadrating=view.findViewById(R.id.averagesquadratingprogress);
        averagesquadrating_tv=view.findViewById(R.id.squadratingtv);
        averagesquadrating_title=view.findViewById(R.id.squadratingtitle);
        winstitle=view.findViewById(R.id.winstitleqd);
        wins=view.findViewById(R.id.winsqd);
        drawstitle=view.findViewById(R.id.drawstitleqd);
        draws=view.findViewById(R.id.drawsqd);
        lossestitle=view.findViewById(R.id.lossestitleqd);
        losses=view.findViewById(R.id.lossesqd);
        cond=Typeface.createFromAsset(getActivity().getAssets(),"cond.otf");
        averagesquadrating_title.setTypeface(cond);
        averagesquadrating_tv.setTypeface(cond,Typeface.BOLD);
        winstitle.setTypeface(cond,Typeface.BOLD);
        wins.setTypeface(cond);
        lossestitle.setTypeface(cond,Typeface.BOLD);
        losses.setTypeface(cond);
        drawstitle.setTypeface(cond,Typeface.BOLD);
        draws.setTypeface(cond);

        SharedPrefsQuickDraftRecord qdrecord=new SharedPrefsQuickDraftRecord();
        // The array holds wins at index 0, draws at 1 and losses at 2, matching the labels they
        // fill.
        int[] record =qdrecord.getQuickDraftRecord(getActivity());
        wins.setText(""+record[0]);
        draws.setText(""+record[1]);
        losses.setText(""+record[2]);

        ArrayList<Integer> ratingArray=qdrecord.readDraftRatings(getActivity());

        // Ratings are summed as a float and divided by their count. For example, 80, 83 and 84
        // give 247 / 3 = 82.33, which rounds to 82. With no stored ratings the division is 0 / 0,
        // which is NaN; Math.round(NaN) returns 0, so the bar animates to 0.
        float averageRating=0;
        for(int i=0;i<ratingArray.size();i++){
            averageRating=averageRating+ratingArray.get(i);
        }
        averageRating=averageRating/ratingArray.size();
        animateProgressbar(averagesquadrating,averagesquadrating_tv,Math.round(averageRating));

    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     * getActiveNetworkInfo returns null when there is no default network, and that case yields
     * false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Counts from 0 up to position over 1000 ms. Each frame sets the same integer as both the
     * bar's progress and the text of zugehoerigeTv, so the two stay in step. Here position is the
     * target value, not an index.
     */
    void animateProgressbar(final ProgressBar progressBar, final TextView zugehoerigeTv, int position){
        ValueAnimator animator=ValueAnimator.ofInt(0,position);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progressBar.setProgress((Integer) valueAnimator.getAnimatedValue());
                zugehoerigeTv.setText(""+valueAnimator.getAnimatedValue());

            }
        });
        animator.start();
    }
}
