/*
 * Holds one HUD line with its color, position and visibility, and draws it twice: first a shadow
 * copy shifted by shadowOffset on both axes, then the real text on top. The shadow's position is
 * cached and recomputed by every setter that moves the text or changes the offset.
 */
package com.evmeza.gameinfo;

import net.minecraft.class_327;
import net.minecraft.class_4587;

public class HudStaticText {
    private String text;
    private String shadowText;
    private int color;
    private int shadowColor;
    private int x, y;
    private int shadowOffset;
    private int XOffset, YOffset;
    private boolean isHidden;

    public HudStaticText(String text, int x, int y){
        // Color -1 sets every bit, the shadow color is 0 and the shadow offset is 1.
        this(text, -1, 0, x, y, 1);
    }

    public HudStaticText(String text, int color, int shadowColor, int x, int y, int shadowOffset){
        setText(text);
        this.color = color;
        this.shadowColor = shadowColor;
        this.x = x;
        this.y = y;
        this.isHidden = false;
        setShadowOffset(shadowOffset);
    }

    public void setText(String text){
        this.text = text;
        // Removes § plus one hex digit, so the shadow is drawn in shadowColor alone; other § codes
        // such as §l stay in it.
        this.shadowText = text.replaceAll("§[0-9a-f]", "");
    }

    public String getText(){
        return this.text;
    }

    public void setColor(int Color){
        this.color = Color;
    }

    public void setShadowColor(int Color){
        this.shadowColor = Color;
    }

    public int getColor(){
        return this.color;
    }

    public int getShadowColor(){
        return this.shadowColor;
    }

    public void setShadowOffset(int offset){
        this.shadowOffset = offset;
        this.updateOffSet();
    }

    /**
     * With x = 4, y = 12 and offset 1, the shadow lands at 5, 13.
     */
    private void updateOffSet(){
        this.XOffset = this.x + this.shadowOffset;
        this.YOffset = this.y + this.shadowOffset;
    }

    public void setPosition(int x, int y){
        setX(x);
        setY(y);
    }

    public int getX(){
        return this.x;
    }

    public void setX(int x){
        this.x = x;
        this.updateOffSet();
    }

    public int getY(){
        return this.y;
    }

    public void setY(int y){
        this.y = y;
        this.updateOffSet();
    }

    public void setHidden(boolean hidden){
        this.isHidden = hidden;
    }

    /**
     * A hidden line draws nothing, neither the shadow nor the text.
     */
    public void draw(class_4587 matrixStack, class_327 textRenderer){
        if(this.isHidden){
            return;
        }
        textRenderer.method_1729(matrixStack, this.shadowText, this.XOffset, this.YOffset, this.shadowColor);
        textRenderer.method_1729(matrixStack, this.text, this.x, this.y, this.color);
    }

}
