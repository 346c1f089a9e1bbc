// Stand-in launcher code (not part of the mod): the loader's part of FML for this process (the single-player
// client with its integrated server). It finds the @Mod and @EventBusSubscriber classes on the class path,
// builds a bus per mod, constructs the mods in dependency order and routes each @SubscribeEvent method to the
// bus of its event: the mod's bus for an IModBusEvent, NeoForge.EVENT_BUS otherwise.
package standin.launcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]]\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static final Pattern AFTER = Pattern.compile(
            "\\[\\[dependencies\\.(\\w+)]]\\s*modId\\s*=\\s*\"(\\w+)\"(?:(?!\\[\\[).)*?ordering\\s*=\\s*\"AFTER\"", Pattern.DOTALL);

    /** The loaded mods, in the order they were constructed. */
    public final Map<String, ModContainer> mods = new LinkedHashMap<>();
    public final List<Class<?>> subscribers = new ArrayList<>();
    private final List<String> modClasses = new ArrayList<>();
    private final List<String> subscriberClasses = new ArrayList<>();

    public ModLoader() {
        try {
            List<String> ids = new ArrayList<>();
            Map<String, List<String>> after = new LinkedHashMap<>();
            for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
                String text;
                try (InputStream in = toml.openStream()) {
                    text = new String(in.readAllBytes());
                }
                Matcher id = MOD_ID.matcher(text);
                while (id.find()) {
                    ids.add(id.group(1));
                }
                // Only ordering "AFTER" entries are read; FML also orders by "BEFORE" and checks
                // version ranges and required dependencies.
                Matcher dependency = AFTER.matcher(text);
                while (dependency.find()) {
                    after.computeIfAbsent(dependency.group(1), k -> new ArrayList<>()).add(dependency.group(2));
                }
                scan(Path.of(toml.toURI()).getParent().getParent());
            }
            for (String id : ids) {
                addInOrder(id, ids, after);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private void addInOrder(String id, List<String> ids, Map<String, List<String>> after) {
        if (this.mods.containsKey(id)) {
            return;
        }
        for (String dependency : after.getOrDefault(id, List.of())) {
            if (ids.contains(dependency)) {
                addInOrder(dependency, ids, after);
            }
        }
        IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        this.mods.put(id, new ModContainer(id) {
            @Override
            public IEventBus getEventBus() {
                return bus;
            }
        });
    }

    /** Reads the annotations of every class under a mod root without loading the classes. */
    private void scan(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                byte[] bytes = Files.readAllBytes(file);
                new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
                    private String name;

                    @Override
                    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                        this.name = name.replace('/', '.');
                    }

                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.equals("Lnet/neoforged/fml/common/Mod;")) {
                            ModLoader.this.modClasses.add(this.name);
                        } else if (descriptor.equals("Lnet/neoforged/fml/common/EventBusSubscriber;")) {
                            ModLoader.this.subscriberClasses.add(this.name);
                        }
                        return null;
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            }
        }
    }

    /** Constructs every mod's entry classes for the client, then registers the event subscribers. */
    public void construct() throws ReflectiveOperationException {
        List<Class<?>> entries = new ArrayList<>();
        for (String name : this.modClasses) {
            entries.add(Class.forName(name));
        }
        // Common entries before the client-only ones of the same mod
        entries.sort((a, b) -> Boolean.compare(onlyClient(a), onlyClient(b)));
        for (ModContainer container : this.mods.values()) {
            for (Class<?> entry : entries) {
                Mod mod = entry.getAnnotation(Mod.class);
                if (mod.value().equals(container.getModId()) && Arrays.asList(mod.dist()).contains(Dist.CLIENT)) {
                    construct(entry, container);
                }
            }
        }
        for (String name : this.subscriberClasses) {
            Class<?> subscriber = Class.forName(name);
            EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
            if (Arrays.asList(annotation.value()).contains(Dist.CLIENT)) {
                register(subscriber, this.mods.get(annotation.modid()));
                this.subscribers.add(subscriber);
            }
        }
    }

    private static boolean onlyClient(Class<?> entry) {
        return !Arrays.asList(entry.getAnnotation(Mod.class).dist()).contains(Dist.DEDICATED_SERVER);
    }

    private static void construct(Class<?> entry, ModContainer container) throws ReflectiveOperationException {
        // Takes the first public constructor, where FML requires a mod class to have exactly one.
        Constructor<?> constructor = entry.getConstructors()[0];
        Object[] arguments = new Object[constructor.getParameterCount()];
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (types[i] == IEventBus.class) {
                arguments[i] = container.getEventBus();
            } else if (types[i] == ModContainer.class) {
                arguments[i] = container;
            } else if (types[i] == Dist.class) {
                arguments[i] = Dist.CLIENT;
            } else {
                throw new IllegalArgumentException("Unsupported @Mod constructor argument " + types[i] + " in " + entry);
            }
        }
        constructor.newInstance(arguments);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void register(Class<?> subscriber, ModContainer container) throws IllegalAccessException {
        for (Method method : subscriber.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            // Non-static listeners are skipped silently, where NeoForge's bus rejects them when a
            // class is registered.
            if (subscribe == null || !Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Class eventType = method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? container.getEventBus() : NeoForge.EVENT_BUS;
            method.setAccessible(true);
            MethodHandle handle = MethodHandles.lookup().unreflect(method);
            bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), eventType, event -> {
                try {
                    handle.invoke((Event) event);
                } catch (RuntimeException | Error e) {
                    throw e;
                } catch (Throwable t) {
                    throw new IllegalStateException(t);
                }
            });
        }
    }

    /** Posts a mod-bus event to every mod, in load order. */
    public <T extends Event & IModBusEvent> T postToMods(T event) {
        for (ModContainer container : this.mods.values()) {
            container.getEventBus().post(event);
        }
        return event;
    }
}
