package net.fabricmc.fabric.api.client.keybinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Fabric API's key binding registry: the keys the game knows, in known categories. */
public class KeyBindingRegistry {
    public static final KeyBindingRegistry INSTANCE = new KeyBindingRegistry();
    private final Set<String> categories = new HashSet<>();
    private final List<FabricKeyBinding> bindings = new ArrayList<>();

    public boolean addCategory(String category) {
        return categories.add(category);
    }

    public boolean register(FabricKeyBinding binding) {
        if (!categories.contains(binding.category) || bindings.contains(binding))
            return false;
        return bindings.add(binding);
    }

    /** The binding of a letter's key, or the binding of that name. */
    public FabricKeyBinding find(String key) {
        for (FabricKeyBinding binding : bindings)
            if (binding.name.equals(key) || key.length() == 1 && Character.toUpperCase(key.charAt(0)) == binding.code)
                return binding;
        return null;
    }
}
