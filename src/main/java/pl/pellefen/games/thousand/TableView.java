/*
 * Builds the table for one deal from the game's fields: the background and bar at screen width,
 * the score line, both hands, the table cards in a row across the middle and the trump sprite at
 * the right edge. Only the user's cards are registered as touch areas. setPhase then swaps in the
 * controls for the current state. Controls and card taps act when the finger lifts, and bids,
 * discards and plays go out through the game's connection without changing the hands here.
 */
package pl.pellefen.games.thousand;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.e.d_2;
import org.anddev.andengine.input.TouchEvent;
import org.json.JSONArray;

/**
 * The card table of one deal: both hands, the cards on the table, the score bar and the controls of
 * the phase. On the user's move the bidding buttons raise, lower, place or pass a bid; in the
 * discard phase two tapped cards go with the discard button; in play a tapped card is played.
 */
public class TableView extends org.anddev.andengine.d.c.b_2 {
    private final ThousandGame game;
    private final List<d_2> controls = new ArrayList<>();
    private org.anddev.andengine.d.f.a_2 bidText;
    private int bid;

    public TableView(ThousandGame game) {
        this.game = game;
        a(new org.anddev.andengine.d.c.a.b_2(0, 0.3f, 0));
        int width = game.displayMetrics.widthPixels;
        if (game.background != null) {
            d_2 background = new d_2(0, 0, game.background);
            background.e(width);
            background.f(game.screenHeight);
            b(background);
        }
        if (game.belka != null) {
            d_2 bar = new d_2(0, 0, game.belka);
            bar.e(width);
            b(bar);
        }
        text(10, game.belka == null ? 10 : game.belka.c() / 4f,
                "Ty: " + valueOf(game.myPoints) + "   " + game.otherShowName + ": " + valueOf(game.otherPoints));
        for (CardSprite card : game.otherCards) {
            b(card);
        }
        for (CardSprite card : game.myCards) {
            b(card);
            registerTouchArea(card);
        }
        JSONArray table = game.cardsData;
        if (table != null && game.cardBack != null) {
            // Each card after the first is shifted by half of cardBack.b(), and x starts so the
            // whole row is centred: with b() of 80, three cards and width 480, the row spans 160
            // and starts at 160.
            int x = (width - (game.cardBack.b() + (table.length() - 1) * game.cardBack.b() / 2)) / 2;
            for (int i = 0; i < table.length(); i++) {
                b(new CardSprite(game, table.optString(i), x, game.screenHeight / 2 - game.cardBack.c() / 2));
                x += game.cardBack.b() / 2;
            }
        }
        if (game.colorSprite != null && game.colorSprite.b() > 0) {
            b(new d_2(width - game.colorSprite.b(), game.screenHeight / 2f, game.colorSprite));
        }
    }

    /**
     * Missing or empty scores show as 0.
     */
    private static String valueOf(String value) {
        return value == null || value.isEmpty() ? "0" : value;
    }

    private org.anddev.andengine.d.f.a_2 text(float x, float y, String text) {
        if (game.font == null) {
            return null;
        }
        org.anddev.andengine.d.f.a_2 entity = new org.anddev.andengine.d.f.a_2(x, y, game.font, text);
        b(entity);
        return entity;
    }

    /** Lays out the controls of the phase for whoever is to move. */
    public void setPhase(String phase) {
        // The old bid text and controls are removed and their touch areas unregistered first, so
        // repeated calls never stack controls or leave old buttons touchable.
        if (bidText != null) {
            detachChild(bidText);
            bidText = null;
        }
        for (d_2 control : controls) {
            unregisterTouchArea(control);
            detachChild(control);
        }
        controls.clear();
        float y = game.screenHeight * 0.6f;
        // The branches are checked in order. A finished game or round comes first, then the user's
        // bidding turn and then the user's discard turn. The opponent's turn gets a wait message,
        // and the user's turn in play gets no control because a card tap plays there.
        if (game.gameFinished || game.roundOver) {
            // Only strictly more points counts as a win; a tie shows the lose message.
            boolean won = parse(game.myPoints) > parse(game.otherPoints);
            addControl(won ? game.messageWin : game.messageLose, game.screenHeight * 0.3f, null);
            addControl(game.buttonMore, y, game::resetGame);
            addControl(game.buttonClose, y + rowHeight(game.buttonMore), game::finish);
        } else if (game.myTurn && game.bidding) {
            // The offered bid starts 10 above the higher of the two recorded bids: with bids 120
            // and 110 it starts at 130.
            bid = Math.max(parse(game.bidA), parse(game.bidB)) + 10;
            bidText = text(game.displayMetrics.widthPixels / 2f, y - 2 * rowHeight(game.buttonPlus), String.valueOf(bid));
            addControl(game.buttonPlus, y, () -> changeBid(10));
            addControl(game.buttonMinus, y + rowHeight(game.buttonPlus), () -> changeBid(-10));
            addControl(game.buttonOvertake, y + 2 * rowHeight(game.buttonPlus), () -> game.getGameView().sendBid(bid));
            addControl(game.buttonPass, y + 3 * rowHeight(game.buttonPlus), () -> game.getGameView().sendPass());
        } else if (game.myTurn && game.discardPhase) {
            addControl(game.buttonDiscard, y, this::discard);
        } else if (!game.myTurn) {
            addControl(game.messageWait, y, null);
        }
    }

    /**
     * Null, empty or non-numeric text counts as 0, and surrounding spaces are trimmed.
     */
    private static int parse(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A missing region gives a row height of 0, so the next row lands at the same y.
     */
    private static float rowHeight(org.anddev.andengine.opengl.c.d.b_2 region) {
        return region == null ? 0 : region.c() * 1.1f;
    }

    public int getBid() {
        return bid;
    }

    private void changeBid(int step) {
        // The bid moves by step but never below the larger of 100 and ten over the best recorded
        // bid: with bids 120 and 130 the floor is 140, so minus from 140 stays at 140.
        bid = Math.max(Math.max(100, Math.max(parse(game.bidA), parse(game.bidB)) + 10), bid + step);
        if (bidText != null) {
            bidText.setText(String.valueOf(bid));
        }
    }

    private void discard() {
        List<String> selected = new ArrayList<>();
        for (CardSprite card : game.myCards) {
            if (card.isSelected()) {
                selected.add(card.getName());
            }
        }
        // The discard is sent only when exactly two cards are selected; with any other count the
        // tap does nothing.
        if (selected.size() == 2) {
            game.getGameView().sendDiscard(selected);
        }
    }

    private void addControl(org.anddev.andengine.opengl.c.d.b_2 region, float y, Runnable action) {
        // Missing regions are skipped. A control without an action is shown but not registered for
        // touch, so messages do not react to taps. Every control is kept in controls so the next
        // setPhase can remove it.
        if (region == null) {
            return;
        }
        d_2 control = new d_2((game.displayMetrics.widthPixels - region.b()) / 2f, y, region) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
                if (event.isActionUp() && action != null) {
                    action.run();
                }
                return true;
            }
        };
        controls.add(control);
        b(control);
        if (action != null) {
            registerTouchArea(control);
        }
    }

    /** A card of the user's hand was tapped. */
    void onCardTouched(CardSprite card) {
        // Taps count only on the user's move and only on cards of the user's own hand.
        if (!game.myTurn || !game.myCards.contains(card)) {
            return;
        }
        // In the discard phase a tap toggles the card's selection; in play it sends the card;
        // during bidding or after the round it is ignored.
        if (game.discardPhase) {
            card.setSelected(!card.isSelected());
        } else if (!game.bidding && !game.roundOver) {
            game.getGameView().sendPlay(card.getName());
        }
    }
}
