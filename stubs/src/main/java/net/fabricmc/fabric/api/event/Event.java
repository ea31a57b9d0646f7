package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for Fabric API's event: the game calls its callbacks in the order they registered. */
public final class Event<T> {
    private final List<T> callbacks = new ArrayList<>();

    public void register(T callback) {
        callbacks.add(callback);
    }

    public void forEach(Consumer<T> call) {
        callbacks.forEach(call);
    }
}
