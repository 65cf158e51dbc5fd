package pl.pellefen.games.thousand;

import org.anddev.andengine.d.e.d_2;
import org.anddev.andengine.input.TouchEvent;

/** A card: its back, with its name on top when it is face up. A tap on it goes to the table. */
public class CardSprite extends d_2 {
    private final ThousandGame game;
    private final String name;
    private boolean selected;

    public CardSprite(ThousandGame game, String name, int x, int y) {
        this(game, name, x, y, false);
    }

    public CardSprite(ThousandGame game, String name, int x, int y, boolean hidden) {
        super(x, y, game.cardBack);
        this.game = game;
        this.name = name;
        if (!hidden && name != null && game.font != null) {
            b(new org.anddev.andengine.d.f.a_2(game.cardBack.b() / 10f, game.cardBack.c() / 10f, game.font, name));
        }
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Selects or drops the card, lifting it to the overlap row while selected. */
    public void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            a(getX(), selected ? game.cardYOverlap : game.cardY);
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        if (event.isActionUp() && getParent() instanceof TableView) {
            ((TableView) getParent()).onCardTouched(this);
        }
        return true;
    }
}
