/*
 * Caches the translation of KEY and re-fetches it only when class_2477.method_10517() returns a
 * different instance, compared by identity rather than equals.
 */
package com.evmeza.gameinfo.Util.fix;

import net.minecraft.class_2477;

public class FixTranslateText {

    private String KEY;
    private String TRANSLATE;
    private class_2477 LAN;

    public FixTranslateText(String key){
        KEY = key;
        LAN = class_2477.method_10517();
        TRANSLATE = LAN.method_4679(KEY);
        update();
    }

    public void update(){
        class_2477 language = class_2477.method_10517();
        if (language == LAN) return;
        LAN = language;
        TRANSLATE = LAN.method_4679(KEY);
    }

    public String asString(){
        update();
        return TRANSLATE;
    }
}
