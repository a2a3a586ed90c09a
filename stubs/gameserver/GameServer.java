package gameserver;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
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

    private static final List<Client> clients = new ArrayList<>();
    private static final Map<Client, Client> partners = new HashMap<>();
    private static final Map<Client, List<String>> invitations = new HashMap<>();
    private static Client waiting;

    public static void signIn(Client client) {
        clients.add(client);
        invitations.put(client, new ArrayList<>());
    }

    private static String name(Client client) {
        return "Player " + (clients.indexOf(client) + 1);
    }

    private static Client client(String name) {
        return clients.get(Integer.parseInt(name.substring("Player ".length())) - 1);
    }

    public static List<String> getPlayers(Client client) {
        List<String> others = new ArrayList<>();
        for (Client other : clients) {
            if (other != client) {
                others.add(name(other));
            }
        }
        return others;
    }

    public static void quickMatch(Client client) {
        if (waiting == null || waiting == client) {
            waiting = client;
        } else {
            match(waiting, client);
            waiting = null;
        }
    }

    public static void invite(Client from, String name) {
        invitations.get(client(name)).add(name(from));
    }

    public static List<String> getInvitations(Client client) {
        return new ArrayList<>(invitations.get(client));
    }

    public static void accept(Client client, String inviterName) {
        invitations.get(client).remove(inviterName);
        match(client(inviterName), client);
    }

    public static void send(Client from, String message) {
        Client to = partners.get(from);
        new Handler(Looper.getMainLooper()).post(() -> to.onMessage(message));
    }

    private static void match(Client host, Client guest) {
        partners.put(host, guest);
        partners.put(guest, host);
        Handler mainLooper = new Handler(Looper.getMainLooper());
        mainLooper.post(() -> host.onMatched(name(guest), true));
        mainLooper.post(() -> guest.onMatched(name(host), false));
    }
}
