/*
 * Hosts every screen in one container: changeFragment maps a screen name to a fragment, swaps it
 * into R.id.content and updates the toolbar's title, up button and save icon. The public fields
 * are state shared with the fragments and PlayOnlineHelper, such as the pack or squad to show
 * next, the online draft fragments and the opponent's name. The coin balance lives in shared
 * preferences under "coins", and rewardCoins changes it and shows it in coins_tv.
 */
package com.solvoza.fut19draftpackopener.MainMenu;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvoza.fut19draftpackopener.Classes.Pack;
import com.solvoza.fut19draftpackopener.Classes.Squad;
import com.solvoza.fut19draftpackopener.Online.OnlineDraft;
import com.solvoza.fut19draftpackopener.Online.OnlineDraftHolder;
import com.solvoza.fut19draftpackopener.Online.OnlineDraftMenu;
import com.solvoza.fut19draftpackopener.Online.OnlineDraftSummaryFragment;
import com.solvoza.fut19draftpackopener.Online.OnlineGegnerDraft;
import com.solvoza.fut19draftpackopener.Online.PlayOnlineHelper;
import com.solvoza.fut19draftpackopener.OpenPacks.OpenPacksFragment;
import com.solvoza.fut19draftpackopener.OpenPacks.PackOpen_LastFragment;
import com.solvoza.fut19draftpackopener.R;
import com.solvoza.fut19draftpackopener.SavedDrafts.SavedDraftsFragment;
import com.solvoza.fut19draftpackopener.SharedPreferences.SharedPrefsSavedItems;

import java.util.Arrays;

/** The only activity: the toolbar with the coin balance over the screens, which changeFragment switches. */
public class MainActivity extends AppCompatActivity {

    /**
     * Parallel to MENU_SCREENS: entry i is the button label and toolbar title of screen
     * MENU_SCREENS[i].
     */
    static final String[] MENU_BUTTONS = {"OPEN PACKS", "ONLINE DRAFT", "SAVED DRAFTS"};
    static final String[] MENU_SCREENS = {"openPacks", "onlineDraftMenu", "savedDrafts"};

    public ImageView save_iv;
    public PlayOnlineHelper playOnlineHelper;
    public OnlineDraftHolder onlineDraftHolder;
    public OnlineDraft onlineDraft;
    public OnlineGegnerDraft onlineGegnerDraft;
    public OnlineDraftSummaryFragment onlineDraftSummaryFragment;
    public String opponentsName;
    public int newPackImage, pack_price, specialCode;
    public Fragment fragment1_packs, fragment2_lightningRound, fragment3_mySavedPacks;
    /**
     * Must be set before changeFragment("savedPack"), which hands it to a new MyPacks fragment.
     */
    public Pack packRead;
    public int packReadIndex;
    /**
     * Must be set before changeFragment("savedDraft"), which hands it to a new OnlineDraft.
     */
    public Squad currentDraftRead;
    public int currentDraftIndex;
    private TextView coins_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        coins_tv = findViewById(R.id.coins_tv);
        // save_iv has to be found before the first changeFragment, since setToolbar sets its
        // parent's visibility.
        save_iv = findViewById(R.id.save_iv);
        // Creating the helper calls GameServer.signIn at once.
        playOnlineHelper = new PlayOnlineHelper(this);
        // Adding zero writes the current balance back (200000 on first run) and shows it.
        rewardCoins(0);
        changeFragment("mainMenu");
    }

    /** Title of a menu entry, up button but on the main menu, save_iv on the online menu. */
    public void setToolbar(String screen) {
        ActionBar bar = getSupportActionBar();
        // -1 for screens that are not menu entries.
        int menuEntry = Arrays.asList(MENU_SCREENS).indexOf(screen);
        // Other screens keep the title already shown: "savedDrafts" gets "SAVED DRAFTS",
        // "mainMenu" the activity title, and "savedPack" keeps whatever was there.
        if (menuEntry >= 0 || screen.equals("mainMenu")) {
            bar.setTitle(menuEntry >= 0 ? MENU_BUTTONS[menuEntry] : getTitle());
        }
        bar.setDisplayHomeAsUpEnabled(!screen.equals("mainMenu"));
        ((View) save_iv.getParent()).setVisibility(screen.equals("onlineDraftMenu") ? View.VISIBLE : View.GONE);
    }

    public void changeFragment(String name) {
        Fragment fragment;
        switch (name) {
            case "openPacks":
                fragment = new OpenPacksFragment();
                break;
            case "packOpenLastFragment":
                fragment = new PackOpen_LastFragment();
                break;
            // "savedPack" and "savedDraft" each get a fresh fragment carrying the item set
            // beforehand in packRead or currentDraftRead.
            case "savedPack":
                OpenPacksFragment.MyPacks savedPack = new OpenPacksFragment.MyPacks();
                savedPack.pack = packRead;
                fragment = savedPack;
                break;
            case "savedDrafts":
                fragment = new SavedDraftsFragment();
                break;
            case "savedDraft":
                OnlineDraft savedDraft = new OnlineDraft();
                savedDraft.squad = currentDraftRead;
                fragment = savedDraft;
                break;
            case "onlineDraftMenu":
                fragment = new OnlineDraftMenu();
                break;
            // These two reuse the fragments kept in the public fields, which must have been
            // assigned before the call.
            case "onlineDraftHolder":
                fragment = onlineDraftHolder;
                break;
            case "onlineDraftSummary":
                fragment = onlineDraftSummaryFragment;
                break;
            // Any unmatched name, "mainMenu" included, opens the main menu.
            default:
                fragment = new MainMenu();
        }
        // commit() schedules the transaction, so it runs after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        setToolbar(name);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up button always returns to the main menu rather than stepping back through the
        // screens.
        changeFragment("mainMenu");
        return true;
    }

    public int getCoins() {
        // 200000 is the starting balance returned while no value has been saved.
        return SharedPrefsSavedItems.prefs(this).getInt("coins", 200000);
    }

    /** Adds to the kept balance (a negative amount pays) and shows it. */
    public void rewardCoins(int coins) {
        // The new value is computed from the stored one, and apply() updates the in-memory
        // preferences at once, so getCoins on the next line already sees it; for example, 200000
        // with -15000 stores and shows 185000.
        SharedPrefsSavedItems.prefs(this).edit().putInt("coins", getCoins() + coins).apply();
        coins_tv.setText(String.valueOf(getCoins()));
    }

    public static void showToast(String text, Context context, boolean longToast) {
        Toast.makeText(context, text, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** The main menu: a button per screen. */
    public static class MainMenu extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout menu = new LinearLayout(getActivity());
            menu.setOrientation(LinearLayout.VERTICAL);
            menu.setGravity(Gravity.CENTER);
            // One button per menu entry, each opening the screen whose name its lambda captured.
            for (int i = 0; i < MENU_BUTTONS.length; i++) {
                String screen = MENU_SCREENS[i];
                Button button = new Button(getActivity());
                button.setText(MENU_BUTTONS[i]);
                // The cast needs the host activity to be MainActivity.
                button.setOnClickListener(v -> ((MainActivity) getActivity()).changeFragment(screen));
                menu.addView(button);
            }
            return menu;
        }
    }
}
