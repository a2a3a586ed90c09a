/*
 * Connects MainActivity to the game server: it signs in on creation, starts matches by quick
 * match, by invitation or by accepting one, and handles the matched and message callbacks. A
 * message is one letter plus data: "D" with a JSON draft, "P" with a JSON player, and anything
 * else counts as the opponent's end. The host draws and sends the draft before starting, and the
 * guest starts when "D" arrives, so both draft the same formation and candidates. A two-minute
 * timer or the eleventh pick ends the local draft, and once both sides have ended the result,
 * rating and squad are saved and the summary opens.
 */
package com.solvoza.fut19draftpackopener.Online;

import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.solvoza.fut19draftpackopener.Classes.Player;
import com.solvoza.fut19draftpackopener.Classes.Squad;
import com.solvoza.fut19draftpackopener.MainMenu.MainActivity;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsQuickDraftRecord;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import gameserver.GameServer;

/**
 * Runs online matches through the game server: the host draws the draft and posts it ("D"), each
 * side posts its picks ("P") and its end ("E"); when both are done the result is kept.
 */
public class PlayOnlineHelper implements GameServer.Client {

    /**
     * In milliseconds: two minutes.
     */
    static final long DRAFT_TIME = 120000;

    private final MainActivity activity;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private CountDownTimer timer;
    /**
     * Reset in startDraft; the match is settled only when both are true, whichever side finishes
     * last.
     */
    private boolean myDraftDone, opponentDone;

    public PlayOnlineHelper(MainActivity activity) {
        this.activity = activity;
        GameServer.signIn(this);
    }

    public void startQuickGame() {
        GameServer.quickMatch(this);
    }

    public void invitePlayersOnClick() {
        choose(GameServer.getPlayers(this), "No other player is online", true);
    }

    public void seeInvitationsOnClick() {
        choose(GameServer.getInvitations(this), "You have no invitations", false);
    }

    private void choose(List<String> names, String none, boolean invite) {
        // An empty list shows the given toast instead of an empty dialog.
        if (names.isEmpty()) {
            MainActivity.showToast(none, activity, false);
            return;
        }
        String[] items = names.toArray(new String[0]);
        // which is the index of the tapped name in items.
        new AlertDialog.Builder(activity).setItems(items, (dialog, which) -> {
            if (invite) {
                GameServer.invite(this, items[which]);
            } else {
                GameServer.accept(this, items[which]);
            }
        }).show();
    }

    @Override
    public void onMatched(String opponentsName, boolean host) {
        activity.opponentsName = opponentsName;
        // Only the host draws a draft; the guest waits for the "D" message in onMessage.
        if (host) {
            OnlineDraftObject draft = drawDraft();
            // Sending before starting locally gives the guest the same rows and formation.
            GameServer.send(this, "D" + gson.toJson(draft));
            startDraft(draft);
        }
    }

    @Override
    public void onMessage(String message) {
        // An empty message makes charAt(0) throw; any message other than "D" or "P", such as "E",
        // marks the opponent as done.
        switch (message.charAt(0)) {
            case 'D':
                startDraft(gson.fromJson(message.substring(1), OnlineDraftObject.class));
                break;
            case 'P':
                // The opponent's picks fill their squad in order, the same way local picks do.
                activity.onlineGegnerDraft.addPlayer(gson.fromJson(message.substring(1), Player.class));
                // After the opponent's third pick this reads "3/11".
                activity.onlineDraftHolder.playersreached_tv.setText(activity.onlineGegnerDraft.picks + "/11");
                break;
            default:
                opponentDone = true;
                finishMatchIfBothDone();
        }
    }

    /** A random formation and, per slot, five candidates of the slot's line, none twice in a line. */
    private OnlineDraftObject drawDraft() {
        // 0 to 3, an index into Squad.FORMATIONS.
        int formation = random.nextInt(4);
        ArrayList<ArrayList<Player>> lines = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            lines.add(new ArrayList<>());
        }
        for (Player player : Player.getAllPlayers(activity)) {
            // Squad.line gives -1 for a position in no line, and get(-1) throws, so every player's
            // position must appear in Squad.LINES.
            lines.get(Squad.line(player.getPosition())).add(player);
        }
        for (ArrayList<Player> line : lines) {
            // Each line is shuffled once, so taking players from the front gives random picks with
            // no repeats.
            Collections.shuffle(line, random);
        }
        ArrayList<OnlineFivePlayers> rows = new ArrayList<>();
        for (String position : new Squad("", formation).getPositions()) {
            // subList is a view of the line, so copying it and then clearing it removes those five
            // players and later slots of the same line get others; each line needs five players
            // per slot, e.g. 20 defenders for the four defence slots of 4-4-2.
            List<Player> five = lines.get(Squad.line(position)).subList(0, 5);
            rows.add(new OnlineFivePlayers(new ArrayList<>(five)));
            five.clear();
        }
        return new OnlineDraftObject(rows, formation);
    }

    private void startDraft(OnlineDraftObject draft) {
        // Clears the state left by any earlier match.
        myDraftDone = opponentDone = false;
        activity.onlineDraft.picks = activity.onlineGegnerDraft.picks = 0;
        // Both squads use the drafted formation, but only my draft gets the candidate rows, so the
        // opponent's page shows no strip.
        activity.onlineDraft.squad = new Squad("vs " + activity.opponentsName, draft.getIndexFormation());
        activity.onlineDraft.rows = draft.getOnlineFivePlayersArrayList();
        activity.onlineGegnerDraft.squad = new Squad(activity.opponentsName, draft.getIndexFormation());
        // The holder fragment must already be stored in onlineDraftHolder.
        activity.changeFragment("onlineDraftHolder");
        // Ticks every second; onFinish ends my draft with whatever slots are filled.
        timer = new CountDownTimer(DRAFT_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 95400 ms left shows "95s".
                activity.onlineDraftHolder.timer_tv.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                finishMyDraft();
            }
        }.start();
    }

    void sendPick(Player player) {
        GameServer.send(this, "P" + gson.toJson(player));
        // This runs after OnlineDraft.addPlayer has advanced picks, so the eleventh pick ends the
        // draft without waiting for the timer.
        if (activity.onlineDraft.picks == activity.onlineDraft.squad.getPlayers().length) {
            finishMyDraft();
        }
    }

    private void finishMyDraft() {
        // Cancelling keeps the timer's onFinish from calling this again after an early finish.
        timer.cancel();
        myDraftDone = true;
        activity.onlineDraft.endDraft();
        // The opponent's onMessage handles "E" in its default branch and marks this side as done.
        GameServer.send(this, "E");
        finishMatchIfBothDone();
    }

    private void finishMatchIfBothDone() {
        if (myDraftDone && opponentDone) {
            Squad mine = activity.onlineDraft.squad;
            SharedPrefsQuickDraftRecord record = new SharedPrefsQuickDraftRecord();
            // Stores the outcome as result() gives it: 0 win, 1 draw, 2 loss.
            record.addResult(activity, OnlineDraftSummaryFragment.result(mine, activity.onlineGegnerDraft.squad));
            record.addDraftRating(activity, mine.getRating());
            new SharedPrefsSavedItems().saveSquad(activity, mine);
            activity.changeFragment("onlineDraftSummary");
        }
    }
}
