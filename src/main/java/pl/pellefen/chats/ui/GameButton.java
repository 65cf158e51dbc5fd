/*
 * A button that shows the state of a chat's game. With no player it is disabled, with a default
 * label and a tinted icon; otherwise it shows the game's title or a your-turn label, plus the
 * game's icon. While the game type is known and it is the player's turn it plays a blink
 * animation, and it checks this again whenever an animation run ends or visibility changes.
 * Callers set the player and the text flag, then call refresh to apply them.
 */
package pl.pellefen.chats.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import pl.pellefen.R;
import pl.pellefen.commons.graphics.TintUtils;
import pl.pellefen.games.GamePlayer;
import pl.pellefen.games.GameType;
import pl.pellefen.games.commons.GameTitles;

public class GameButton extends Button {

    /**
     * Loaded in every constructor and compared by identity, so stopBlink leaves any other
     * animation alone.
     */
    private Animation blinkAnimation;

    private GamePlayer player;

    private boolean textVisible = true;

    public GameButton(Context context) {
        super(context);
        loadAnimation(context);
    }

    public GameButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAnimation(context);
    }

    public GameButton(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        loadAnimation(context);
    }

    private void loadAnimation(Context context) {
        blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.game_button_blink);
    }

    public void stopBlink() {
        if (getAnimation() == blinkAnimation) {
            clearAnimation();
        }
    }

    /**
     * False both with no player and with a player whose game type is UNKNOWN.
     */
    public boolean hasActiveGame() {
        return (player != null) && (player.getType() != GameType.UNKNOWN);
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        updateBlink();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateBlink();
    }

    /**
     * Takes effect only on the next refresh; text already shown is not cleared.
     */
    public void setTextVisible(boolean visible) {
        textVisible = visible;
    }

    /**
     * Does not update the button itself; refresh must be called afterwards.
     */
    public void setPlayer(GamePlayer player) {
        this.player = player;
    }

    /**
     * Does nothing while the button is not shown, so a hidden button keeps whatever animation it
     * had; a new blink starts only when no animation is set.
     */
    private void updateBlink() {
        if (isShown()) {
            if (hasActiveGame() && player.isYourTurn()) {
                if (getAnimation() == null) {
                    startBlink();
                }
            } else {
                stopBlink();
            }
        }
    }

    public void refresh() {
        Context context = getContext();
        if (player == null) {
            setEnabled(false);
            if (textVisible) {
                setText(R.string.chat_media_panel_game_default);
            }
            Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_media_panel_game_disabled);
            icon = TintUtils.tint(context, icon, R.attr.mediaPanelIconColor);
            setGameButtonDrawableTop(icon);
        } else {
            setEnabled(true);
            if (textVisible) {
                boolean yourTurn = player.isYourTurn();
                setText(getButtonText(player.getType(), yourTurn));
            }
            Drawable icon = ContextCompat.getDrawable(context, getIconRes(player.getType()));
            // Only the generic icon of an UNKNOWN game is tinted with the theme's panel colour;
            // game-specific icons keep their own colours.
            setGameButtonDrawableTop(player.getType() == GameType.UNKNOWN ?
                    TintUtils.tint(context, icon, R.attr.mediaPanelIconColor) : icon);
            updateBlink();
        }
    }

    private void startBlink() {
        startAnimation(blinkAnimation);
    }

    private void setGameButtonDrawableTop(Drawable top) {
        setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
    }

    /**
     * For example, a CHESS game shows the your-turn label on the player's turn and the chess title
     * otherwise; UNKNOWN always gets the default label, whatever the turn.
     */
    private static int getButtonText(GameType game, boolean yourTurn) {
        return game == GameType.UNKNOWN ?
                R.string.chat_media_panel_game_default :
                yourTurn ?
                        R.string.chat_media_panel_game_your_turn :
                        GameTitles.getTitleRes(game);
    }

    /**
     * Any game type not listed here throws, and refresh passes that exception on for a player of
     * such a type.
     */
    private static int getIconRes(GameType game) {
        switch (game) {
            case UNKNOWN:
                return R.drawable.ic_media_panel_game_enabled;
            case POKER:
                return R.drawable.ic_menu_game_poker;
            case SHIPS:
                return R.drawable.ic_menu_game_ships;
            case DRAUGHTS:
                return R.drawable.ic_menu_game_draughts;
            case BRAZILIAN_DRAUGHTS:
                return R.drawable.ic_menu_game_brazilian_draughts;
            case FALLER:
                return R.drawable.ic_menu_game_faller;
            case TICTACTOE:
                return R.drawable.ic_menu_game_tictactoe;
            case CHESS:
                return R.drawable.ic_menu_game_chess;
            case THOUSAND:
                return R.drawable.ic_menu_game_thousand;
            default:
                throw new IllegalArgumentException("Game type '" + game + "' is not supported");
        }
    }
}
