package net.fabricmc.fabric.api.client.keybinding;

import net.minecraft.class_2960;
import net.minecraft.class_3675;

/**
 * Stand-in for Fabric API's key binding: named key.&lt;namespace&gt;.&lt;path&gt;, bound to a key code
 * (-1 for none); presses are counted until the mod reads them.
 */
public class FabricKeyBinding {
    public final String name;
    public final int code;
    public final String category;
    private int presses;

    private FabricKeyBinding(class_2960 id, int code, String category) {
        name = "key." + id.namespace() + "." + id.path();
        this.code = code;
        this.category = category;
    }

    public void press() {
        presses++;
    }

    public boolean method_1436() {
        if (presses == 0)
            return false;
        presses--;
        return true;
    }

    public static class Builder {
        private final FabricKeyBinding binding;

        private Builder(FabricKeyBinding binding) {
            this.binding = binding;
        }

        public static Builder create(class_2960 id, class_3675.class_307 type, int code, String category) {
            // The input type is dropped here; Fabric's builder keeps it, so a mouse button and a
            // key with one code differ.
            return new Builder(new FabricKeyBinding(id, code, category));
        }

        public FabricKeyBinding build() {
            return binding;
        }
    }
}
