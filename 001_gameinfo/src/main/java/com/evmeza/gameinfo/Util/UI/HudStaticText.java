/*
 * Draws one line of HUD text with a drop shadow. A colour-stripped copy is drawn in shadowColor,
 * offset by shadowOffset on both axes, and then the text is drawn over it. XOffset and YOffset are
 * cached. Every setter that moves x, y or the offset recomputes them.
 */
package com.evmeza.gameinfo.Util.UI;

import net.minecraft.class_327;
import net.minecraft.class_4587;

public class HudStaticText {
    private String text;
    private String shadowText;
    private int color;
    private int shadowColor;
    private int x;
    private int y;
    private int shadowOffset;
    private int XOffset;
    private int YOffset;
    private boolean isHidden;

    public HudStaticText(String text, int x, int y) {
        // The defaults are colour -1, shadow colour 0 and a one-pixel shadow offset.
        this(text,-1,0,x,y,1);
    }

    public HudStaticText(String text, int color, int shadowColor, int x, int y, int shadowOffset) {
        setText(text);
        this.color = color;
        this.shadowColor = shadowColor;
        this.x = x;
        this.y = y;
        this.isHidden = false;
        // This must run after x and y are assigned, because it derives XOffset and YOffset from
        // them.
        setShadowOffset(shadowOffset);
    }

    public void setText(String text) {
        this.text = text;
        // Only § followed by 0-9 or a-f is removed, so "§aHi" leaves the shadow "Hi". Other codes
        // such as §l stay. A null text throws here.
        this.shadowText = text.replaceAll("§[0-9a-f]","");
    }

    public String getText() {
        return text;
    }

    public void setColor(int Color) {
        this.color = Color;
    }
    public void setShadowColor(int Color) {
        this.shadowColor = Color;
    }

    public int getColor() {
        return color;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowOffset(int offset) {
        this.shadowOffset = offset;
        updateOffSet();
    }

    private void updateOffSet(){
        this.XOffset = this.x + this.shadowOffset;
        this.YOffset = this.y + this.shadowOffset;
    }

    public void setPosition(int x, int y) {
        setX(x);
        setY(y);
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
        updateOffSet();
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
        updateOffSet();
    }

    public void setHidden(boolean hidden){
        this.isHidden = hidden;
    }

    public void draw(class_4587 matrixStack, class_327 textRenderer){
        if (this.isHidden){
            return;
        }
        // The shadow is drawn first so the main text lies on top of it.
        textRenderer.method_1729(matrixStack, this.shadowText, this.XOffset, this.YOffset, this.shadowColor);
        textRenderer.method_1729(matrixStack, this.text, this.x, this.y, this.color);
    }

}
