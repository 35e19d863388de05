// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Map<String, T> registry, String namespace, Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String namespace) {return new DeferredRegister<>(registry, namespace, new HashMap<>());}

    public <I extends T> Supplier<I> register(String name, Supplier<I> factory) {
        entries.put(namespace + ":" + name, factory);
        return () -> (I) Objects.requireNonNull(registry.get(namespace + ":" + name));
    }

    /**
     * Ignores the bus and fills the registry at once; NeoForge fills it during the bus's
     * RegisterEvent.
     */
    public void register(IEventBus bus) {entries.forEach((id, factory) -> registry.put(id, factory.get()));}
}
