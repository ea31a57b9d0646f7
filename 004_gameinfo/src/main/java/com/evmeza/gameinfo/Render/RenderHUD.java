/*
 * Keeps a shared static list of RenderLine entries and draws it as a HUD overlay whenever Fabric's
 * HudRenderCallback fires, once initialize has registered RenderText. sortLines orders Lines by
 * width or by pos, and toggleHUD stacks the visible lines into coordinates. hiddenHud and
 * rotateHUD change which lines show and their order. Of these methods only toggleHUD sets
 * coordinates, so it must run again after layout options change.
 */
package com.evmeza.gameinfo.Render;

import com.evmeza.gameinfo.Config.Config;
import com.evmeza.gameinfo.Logic.UpdateHUD;
import com.evmeza.gameinfo.Util.Other;

import java.util.ArrayList;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2477;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;

public class RenderHUD {
    public static ArrayList<RenderLine> Lines = new ArrayList<>();
    private static class_2477 language = null;
    public static void initialize(){
        HudRenderCallback.EVENT.register(RenderHUD::RenderText);
        language = class_2477.method_10517();
        sortLines();
    }

    /**
     * Sorts ascending by scaled width or by pos; sortInvest flips this to descending, e.g. pos
     * 0,1,2 becomes 2,1,0.
     */
    public static void sortLines(){
        if (Config.options.sortByWidth){
            if (Config.options.sortInvest){
                Lines.sort((a, b) -> (a.getWidth() >= b.getWidth() ? -1 : 1));
            }else{
                Lines.sort((a, b) -> (a.getWidth() <= b.getWidth() ? -1 : 1));
            }
        }
        else{
            if (Config.options.sortInvest){
                Lines.sort((a, b) -> (a.pos >= b.pos ? -1 : 1));
            }else{
                Lines.sort((a, b) -> (a.pos <= b.pos ? -1 : 1));
            }
        }
    }

    public static void onClientLoad(){
        if (Config.options.DisableAutoJump && class_310.method_1551().field_1690.field_1848)
            class_310.method_1551().field_1690.field_1848 = false;
        toggleHUD();
    }

    public static void toggleHiddenHud(boolean isKey, boolean force){
        hiddenHud(!Config.options.Hidden, isKey, force);
    }

    /**
     * With isKey, isHidden becomes the global Hidden flag; non-key, unforced calls return early
     * while Hidden is set, so they cannot override the user's toggle. A line changes only when
     * force is true or its bit is set in HUDINFOSHOW.
     */
    public static void hiddenHud(boolean isHidden, boolean isKey, boolean force){
        if (isKey)
            Config.options.Hidden = isHidden;
        if (!isKey && !force && Config.options.Hidden)
            return;
        Lines.forEach( L -> { if (force || Other.getBit(Config.options.HUDINFOSHOW, L.bit)){ L.setHidden(isHidden); }});
    }

    /**
     * Widest line among those toggleHUD places (non-blank, not hidden, bit set in HUDLIMIT),
     * already scaled by getWidth; 0 when none qualify.
     */
    public static float getMaxLineWith(){
        float x = 0;
        for (RenderLine L : Lines){
            if (L.getText().trim().isEmpty() || L.isHidden() || !Other.getBit(Config.options.HUDLIMIT, L.bit))
                continue;

            float tX = L.getWidth();
            if (tX > x) x = tX;
        }
        return x;
    }

    public static float getMaxLineHeight(){
        // Starts from the same 4-pixel top margin toggleHUD uses, so the total includes it;
        // heights are unscaled and callers apply ScaleY.
        float y = 4;
        try {
            for (RenderLine L : Lines){
                if (L.getText().trim().isEmpty() || L.isHidden() || !Other.getBit(Config.options.HUDLIMIT, L.bit))
                    continue;
                y += L.getHeight();
            }
        } catch (Exception e){

        }
        return y;
    }
    public static void toggleHUD(){
        float mov = 9;
        float y = 4;
        try {
            if (Config.options.sortByWidth){
                sortLines();
            }
            float width = class_310.method_1551().method_22683().method_4486(); // scaled window width
            float ScaleX = Config.options.getScaleX(), ScaleY = Config.options.getScaleY();
            if (Config.options.DownHUD){
                // Example: method_4502 gives 240 and there are two unscaled 9-high lines, so the
                // total is 22, y starts at 218, and the lines sit at 218 and 227, ending 4 above
                // the edge.
                y = class_310.method_1551().method_22683().method_4502() - (Config.options.useScale ? getMaxLineHeight() * ScaleY : getMaxLineHeight());
            }
            for (RenderLine L : Lines){
                if (L.getText().trim().isEmpty() || L.isHidden() || !Other.getBit(Config.options.HUDLIMIT, L.bit))
                    continue;
                float x = (Config.options.RightHUD ? width - L.getWidth() - 3  : 2);
                if (Config.options.useScale){
                    // Coordinates are divided by the scales RenderText passes to method_22905
                    // before drawing, e.g. x 100 at ScaleX 2 is stored as 50.
                    L.setPosition(x/ScaleX, y/ScaleY);
                    y += L.getHeight() * ScaleY;
                }else {
                    L.setPosition(x, y);
                    y += L.getHeight();
                }

            }
        }catch (Exception e){
        }
    }

    public static void rotateHUD(){
        int max = Lines.size();
        // Each pos advances by one and wraps at the list size, e.g. 0,1,2 become 1,2,0, so in
        // ascending order the last line moves first; with sortByWidth set the order does not
        // change.
        Lines.forEach( L -> { L.pos++; if (L.pos >= max) { L.pos = 0; }});
        sortLines();
    }

    public static void RenderText(class_4587 matrixStack, float v){
        if (UpdateHUD.checkIfHidden())
            return;
        final class_327 textRenderer = class_310.method_1551().field_1772;
        matrixStack.method_22903();

        if (Config.options.useScale){
            matrixStack.method_22905(Config.options.getScaleX(), Config.options.getScaleY(), 1);
        }

        Lines.forEach(L -> L.draw(matrixStack, textRenderer));
        matrixStack.method_22909();
    }
}
