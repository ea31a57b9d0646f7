/*
 * One HUD text line: pos is its order key for RenderHUD sorting and rotation, bit indexes the
 * config masks checked through Other.getBit, and fromData is its key into UpdateHUD.result.
 * setText caches the unscaled text width that getWidth later scales.
 */
package com.evmeza.gameinfo.Render;

import com.evmeza.gameinfo.Config.Config;
import com.evmeza.gameinfo.Logic.UpdateHUD;
import com.evmeza.gameinfo.Util.UI.HudStaticText;

import net.minecraft.class_310;

public class RenderLine extends HudStaticText {
    public int pos = 0;
    public int bit = 0;
    public float width = 0;
    public String fromData = null;
    public RenderLine(int pos, int bit){
        super("", 0,0);
        this.pos = pos;
        this.bit = bit;
        width = 0;
    }
    public RenderLine(int pos, int bit, String fromData){
        super("", 0,0);
        this.pos = pos;
        this.bit = bit;
        this.fromData = fromData;
        width = 0;
    }

    @Override
    public void setText(String text) {
        try {
            super.setText(text);
            width = getLineWith();
        } catch (Exception e) {
            // Before the client or its field_1772 exists, the failure is silent and width keeps
            // its previous value.
            if (class_310.method_1551() == null || class_310.method_1551().field_1772 == null) return;
            e.printStackTrace();
        }
    }

    public float getLineWith(){
        // Strips § plus one digit or lowercase letter before measuring, e.g. "§aFPS: 60" is
        // measured as "FPS: 60".
        String T = getText().replaceAll("§[0-9a-z]", "");
        return class_310.method_1551().field_1772.method_1727(T);
    }

    public float getWidth(){ 
        float ret = width;
        if (Config.options.useScale)
            ret *= Config.options.getScaleX();
        if (!isUseDefaultScale()){
            // Example: cached width 50, config scale 2, per-line scale 1.5 gives 150.
            ret *= getScaleX();
        }
        return ret;
    }

    // 9 is the font line height
    public float getHeight(){ 
        if (isUseDefaultScale())
            return 9.0f;
        // Example: scaleY 2 gives 16.2; the config scale is left to callers.
        return 9.0f * getScaleY() * 0.9f;
    }


    public void update(class_310 tick){
        // Hidden lines skip the lookup, so their text stays stale until they are shown again.
        if (isHidden()) return;
        try {
            setText((String) UpdateHUD.result.get(fromData));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
