package pl.pellefen.games.poker;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.games.commons.GameConnection;
import pl.pellefen.games.engine.poker.model.card.Card;

/**
 * The poker game's connection. The server sends HAND, TABLE and OPPONENT_CARDS (cards as ids 0 to
 * 51), CHIPS (my, other, bet, minBet, maxBet, call, raise), TURN (mine), OPPONENT_ACTION (text),
 * ALL_IN (param), SHOWDOWN (table and hole: the winning cards; win, lose), RESULT (param: result
 * code), NEW_ROUND and MESSAGE (param); the user's bets go as BET (-1 folds, 0 checks), and SHOW
 * (true or false) after a showdown. The table is kept on the connection's thread; views change
 * through the game's handler.
 */
public class PokerProtocol extends GameConnection {
    private final PokerGame game;

    public PokerProtocol(Context context, PokerGame game) {
        super(context);
        this.game = game;
    }

    public void sendBet(int amount) throws JSONException {
        send("BET", amount);
    }

    public void showCards(boolean show) throws JSONException {
        send("SHOW", show);
    }

    public void sendDraw(String answer) {
        try {
            send("DRAW", answer);
        } catch (JSONException ignored) {
            // A string always goes into JSON.
        }
    }

    private static ArrayList<Card> cards(JSONArray ids) throws JSONException {
        ArrayList<Card> cards = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            cards.add(Card.fromId(ids.getInt(i)));
        }
        return cards;
    }

    @Override
    protected void onMessage(String cmd, JSONObject message) throws JSONException {
        switch (cmd) {
            case "HAND":
                game.setMyHoleCards(cards(message.getJSONArray("cards")));
                game.handler.sendEmptyMessage(PokerHandler.REFRESH_TABLE);
                break;
            case "TABLE":
                game.updateTableCards(cards(message.getJSONArray("cards")));
                game.handler.sendEmptyMessage(PokerHandler.REFRESH_TABLE);
                break;
            case "OPPONENT_CARDS":
                game.setOpponentHoleCards(message.isNull("cards") ? null : cards(message.getJSONArray("cards")));
                game.handler.sendEmptyMessage(PokerHandler.REFRESH_TABLE);
                break;
            case "CHIPS":
                game.setCurrentBet(message.optInt("bet"));
                game.minBet = message.optInt("minBet");
                game.maxBet = message.optInt("maxBet");
                game.callAmount = message.optInt("call");
                game.currentRaise = message.optInt("raise");
                game.handler.obtainMessage(PokerHandler.CHIPS, message.optInt("my"), message.optInt("other"))
                        .sendToTarget();
                break;
            case "TURN":
                game.setTableState(message.getBoolean("mine") ? (byte) 2 : (byte) 3);
                break;
            case "OPPONENT_ACTION":
                game.showOpponentBalloon(message.optString("text"), true);
                game.onOpponentResponse();
                break;
            case "ALL_IN":
                game.setAllIn(message.getBoolean("param"));
                break;
            case "SHOWDOWN":
                game.showdownActive = true;
                game.winChips = message.optInt("win");
                game.loseChips = message.optInt("lose");
                game.markWinningCards(cards(message.optJSONArray("table")), cards(message.optJSONArray("hole")));
                game.setTableState((byte) 5);
                break;
            case "RESULT":
                int code = message.getInt("param");
                game.winnerCode = code;
                game.runOnUiThread(() -> game.handleResult(code));
                break;
            case "NEW_ROUND":
                game.showdownActive = false;
                game.cardsRequested = false;
                game.runOnUiThread(game::resetRound);
                break;
            case "MESSAGE":
                game.showMessage(message.optString("param"));
                break;
            default:
                break;
        }
    }
}
