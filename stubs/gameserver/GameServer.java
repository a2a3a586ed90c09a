package gameserver;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the online game server (Play Games real-time multiplayer, not served), in this
 * process only: it names each signed-in client ("Player 1", ...), pairs two quick-match requests
 * (the first to wait hosts), keeps invitations and relays a room member's messages to the other
 * member on the main looper. No game logic.
 */
public class GameServer {

    public interface Client {
        void onMatched(String opponentsName, boolean host);

        void onMessage(String message);
    }

    private static final Map<Client, String> names = new LinkedHashMap<>();
    private static final Map<Client, Client> partners = new HashMap<>();
    private static final Map<Client, List<Client>> invitations = new HashMap<>();
    private static Client waiting;

    public static synchronized void signIn(Client client) {
        names.put(client, "Player " + (names.size() + 1));
    }

    public static synchronized List<String> getPlayers(Client client) {
        List<String> others = new ArrayList<>(names.values());
        others.remove(names.get(client));
        return others;
    }

    public static synchronized void quickMatch(Client client) {
        if (waiting == null || waiting == client) {
            waiting = client;
        } else {
            match(waiting, client);
            waiting = null;
        }
    }

    public static synchronized void invite(Client from, String name) {
        invitations.computeIfAbsent(byName(name), c -> new ArrayList<>()).add(from);
    }

    /**
     * The names of the clients that invited this one.
     */
    public static synchronized List<String> getInvitations(Client client) {
        List<String> inviters = new ArrayList<>();
        for (Client inviter : invitations.getOrDefault(client, new ArrayList<>())) {
            inviters.add(names.get(inviter));
        }
        return inviters;
    }

    public static synchronized void accept(Client client, String inviterName) {
        Client inviter = byName(inviterName);
        invitations.get(client).remove(inviter);
        match(inviter, client);
    }

    public static synchronized void send(Client from, String message) {
        Client to = partners.get(from);
        new Handler(Looper.getMainLooper()).post(() -> to.onMessage(message));
    }

    private static void match(Client host, Client guest) {
        partners.put(host, guest);
        partners.put(guest, host);
        Handler mainLooper = new Handler(Looper.getMainLooper());
        mainLooper.post(() -> host.onMatched(names.get(guest), true));
        mainLooper.post(() -> guest.onMatched(names.get(host), false));
    }

    private static Client byName(String name) {
        for (Map.Entry<Client, String> entry : names.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
