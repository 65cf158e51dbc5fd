// Stand-in for AndEngine's Text: a string placed in the scene, measured with its font.
package org.anddev.andengine.d.f;

import org.anddev.andengine.d.Shape;

public class a_2 extends Shape {
    private final org.anddev.andengine.opengl.b.a_2 font;
    private String text;

    public a_2(float x, float y, org.anddev.andengine.opengl.b.a_2 font, String text) {
        super(x, y, font.b(text), font.getLineHeight());
        this.font = font;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        this.width = font.b(text);
    }
}
