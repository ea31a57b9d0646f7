/*
 * Reads every fabric.mod.json the class loader finds, builds new entrypoint objects on each
 * request and records the @Accessor and @Inject mixins of each mod's configs. These mixins reach
 * only objects made through create, unlike Fabric Loader, which rewrites a target class's bytecode
 * as it loads so that every instance gets its mixins.
 */
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.dynamic.DynamicType;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import net.bytebuddy.implementation.FieldAccessor;
import net.bytebuddy.matcher.ElementMatchers;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for Fabric Loader: it reads each mod's fabric.mod.json from the classpath, creates its
 * entrypoints and applies the mixins of its mixin configs in the two forms the mod uses. An
 * {@code @Accessor} interface makes its target be created as a generated subclass that implements
 * it by reading the named field; an {@code @Inject} at RETURN of {@code <init>*} is called after the
 * target's constructor. Any other form is refused.
 */
public class FabricLoader {
    private static FabricLoader instance;
    private final File gameDir, configDir;
    private final ClassLoader loader = FabricLoader.class.getClassLoader();
    private final List<JsonObject> mods = new ArrayList<>();
    private final Map<Class<?>, List<Class<?>>> accessors = new HashMap<>();
    private final Map<Class<?>, List<Method>> initHooks = new HashMap<>();

    private FabricLoader(File gameDir) throws IOException, ReflectiveOperationException {
        this.gameDir = gameDir.getAbsoluteFile();
        configDir = new File(this.gameDir, "config");
        configDir.mkdirs();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject mod = read(url.openStream());
            mods.add(mod);
            if (mod.has("mixins"))
                for (JsonElement config : mod.getAsJsonArray("mixins"))
                    applyMixins(read(loader.getResourceAsStream(config.getAsString())));
        }
    }

    public static void load(File gameDir) throws IOException, ReflectiveOperationException {
        instance = new FabricLoader(gameDir);
    }

    public static FabricLoader getInstance() {
        // Null until load runs, whereas Fabric Loader's instance exists before any mod code runs.
        return instance;
    }

    public File getGameDirectory() {
        return gameDir;
    }

    public File getConfigDirectory() {
        return configDir;
    }

    public List<String> getModIds() {
        return mods.stream().map(mod -> mod.get("id").getAsString()).toList();
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all != null && all.has(key))
                for (JsonElement name : all.getAsJsonArray(key)) {
                    try {
                        entrypoints.add(type.cast(Class.forName(name.getAsString(), true, loader).getConstructor().newInstance()));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("entrypoint " + name + " of " + mod.get("id") + " can't be created", e);
                    }
                }
        }
        return entrypoints;
    }

    /** Creates a game object as its mixins make it: a subclass for accessors, hooks after the constructor. */
    public <T> T create(Class<T> type, Object... args) throws ReflectiveOperationException {
        Class<? extends T> made = type;
        if (accessors.containsKey(type)) {
            DynamicType.Builder<T> builder = new ByteBuddy().subclass(type).implement(accessors.get(type));
            for (Class<?> accessor : accessors.get(type))
                for (Method method : accessor.getDeclaredMethods())
                    builder = builder.method(ElementMatchers.is(method)).intercept(FieldAccessor.ofField(method.getAnnotation(Accessor.class).value()));
            made = builder.make().load(loader, ClassLoadingStrategy.Default.WRAPPER).getLoaded();
        }
        Constructor<?> constructor = Arrays.stream(made.getConstructors()).filter(c -> c.getParameterCount() == args.length).findFirst().orElseThrow();
        T object = type.cast(constructor.newInstance(args));
        for (Method hook : initHooks.getOrDefault(type, List.of())) {
            Object[] hookArgs = Arrays.copyOf(args, args.length + 1);
            hookArgs[args.length] = new CallbackInfo("<init>", false);
            // The hook runs on a fresh instance of its mixin class, not on the new object as in
            // Mixin, where the handler's this is the target; it gets the constructor arguments
            // plus a CallbackInfo.
            hook.invoke(hook.getDeclaringClass().getConstructor().newInstance(), hookArgs);
        }
        return object;
    }

    private void applyMixins(JsonObject config) throws IOException, ReflectiveOperationException {
        List<JsonElement> names = new ArrayList<>();
        for (String side : new String[] {"mixins", "client"})
            if (config.has(side))
                config.getAsJsonArray(side).forEach(names::add);
        for (JsonElement name : names) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString(), false, loader);
            for (Class<?> target : targets(mixin)) {
                if (mixin.isInterface()) {
                    for (Method method : mixin.getDeclaredMethods()) {
                        Accessor accessor = method.getAnnotation(Accessor.class);
                        if (accessor == null)
                            refuse(mixin, method, "an interface method without @Accessor");
                        // getField finds only public fields, so the named field must be public
                        // here, while Mixin accessors exist to reach fields the target keeps
                        // private.
                        target.getField(accessor.value());
                    }
                    accessors.computeIfAbsent(target, t -> new ArrayList<>()).add(mixin);
                } else
                    for (Method method : mixin.getDeclaredMethods()) {
                        Inject inject = method.getAnnotation(Inject.class);
                        if (inject == null || !Arrays.asList(inject.method()).equals(List.of("<init>*"))
                                || inject.at().length != 1 || !inject.at()[0].value().equals("RETURN"))
                            refuse(mixin, method, "only @Inject at RETURN of <init>* is applied");
                        initHooks.computeIfAbsent(target, t -> new ArrayList<>()).add(method);
                    }
            }
        }
    }

    private static void refuse(Class<?> mixin, Method method, String why) {
        throw new IllegalStateException("mixin " + mixin.getName() + "." + method.getName() + " is refused: " + why);
    }

    /** The targets of a mixin, read from its class file: @Mixin is not kept at run time. */
    private List<Class<?>> targets(Class<?> mixin) throws IOException, ClassNotFoundException {
        List<String> names = new ArrayList<>();
        try (InputStream in = loader.getResourceAsStream(mixin.getName().replace('.', '/') + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    return !descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;") ? null : new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String name) {
                            return name.equals("value") ? this : null;
                        }

                        @Override
                        public void visit(String name, Object value) {
                            names.add(((Type) value).getClassName());
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
        List<Class<?>> targets = new ArrayList<>();
        for (String name : names)
            targets.add(Class.forName(name, false, loader));
        return targets;
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
