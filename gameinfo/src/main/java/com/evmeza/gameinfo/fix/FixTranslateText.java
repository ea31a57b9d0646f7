/*
 * Caches the translated text for one key and refreshes it lazily whenever the language object
 * returned by class_2477.method_10517 is a different instance.
 */
package com.evmeza.gameinfo.fix;

import net.minecraft.class_2477;

public class FixTranslateText {
    private String KEY;
    private String TRANSLATE;
    
    private class_2477 LAN;
    
    public FixTranslateText(String KEY) {
        this.KEY = KEY;
        // Translates straight away, so TRANSLATE is set before the first asString call.
        update();
    }

    public void update() {
        // Re-translate only when the active language instance has changed
        class_2477 language = class_2477.method_10517();
        if (language == LAN ) return;
        LAN = language;
        TRANSLATE = LAN.method_4679(KEY);
    }

    public String asString() {
        update();
        return TRANSLATE;
    }

}
