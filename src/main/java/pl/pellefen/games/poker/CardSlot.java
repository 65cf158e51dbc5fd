/*
 * Holds one table place's card, image name, visibility and highlight, plus a cached bitmap for
 * that image. The fields change independently: setting the card leaves the name and bitmap as they
 * are.
 */
package pl.pellefen.games.poker;

import android.graphics.Bitmap;

import pl.pellefen.games.engine.poker.model.card.Card;

/** A place for one card on the table: the graphic it shows, face down without one. */
public class CardSlot {
    private String imageName;
    private boolean visible;
    private Card card;
    private boolean highlighted;
    /**
     * The cached bitmap. It is null until setImage and is reset whenever the image name changes.
     */
    private Bitmap image;

    public CardSlot(String imageName, boolean visible) {
        this(imageName, visible, null);
    }

    /**
     * The card may be null, as the two-argument constructor passes.
     */
    public CardSlot(String imageName, boolean visible, Card card) {
        this.imageName = imageName;
        this.visible = visible;
        this.card = card;
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * A new name drops the cached bitmap, so a picture of the old name is never kept for the new
     * one.
     */
    public void setImageName(String imageName) {
        this.imageName = imageName;
        this.image = null;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Card getCard() {
        return card;
    }

    /**
     * The image name and bitmap are not updated here. They have to be set separately to match.
     */
    public void setCard(Card card) {
        this.card = card;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /** The graphic to draw, or null for the card's back. */
    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
