// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import dev.latvian.mods.kubejs.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import tc4revival.*;

public class Launcher {
    public static final Map<String, Object> MODS = new LinkedHashMap<>();
    public static final List<String> TOML_MODS = new ArrayList<>();
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\[\\[mods]]\\s*$[^\\[]*?^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        Bootstrap.m_135870_();
        Map<String, Class<?>> mods = new LinkedHashMap<>();
        mods.put(TC4Revival.class.getAnnotation(Mod.class).value(), TC4Revival.class);
        List<Class<?>> annotated = new ArrayList<>();
        try {
            for (var it = Launcher.class.getClassLoader().getResources("META-INF/mods.toml"); it.hasMoreElements(); ) {
                URL url = it.nextElement();
                String toml;
                try (InputStream in = url.openStream()) { toml = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
                List<Class<?>> found = scan(url.toURI());
                annotated.addAll(found);
                for (Matcher m = MOD_ID.matcher(toml); m.find(); ) {
                    String id = m.group(1);
                    mods.put(id, found.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
                            .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + id + "\") class beside " + url)));
                    TOML_MODS.add(id);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mod discovery failed", e);
        }
        ModList.get().ids.addAll(mods.keySet());
        ModList.get().ids.add("kubejs");
        mods.forEach((id, cls) -> {
            ModLoadingContext.get().activeModId = id;
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            try {
                MODS.put(id, cls.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct mod " + id, e);
            }
            String pkg = cls.getPackageName() + ".";
            for (Class<?> c : annotated) {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                // An empty modid is matched by the @Mod class's package prefix, whereas Forge
                // gives it to the mod whose file holds the class.
                if (s != null && (s.modid().equals(id) || s.modid().isEmpty() && c.getName().startsWith(pkg)))
                    (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        });
        ModLoadingContext.get().activeModId = "minecraft";
        for (ForgeRegistry<?> registry : registries()) postModBuses(new RegisterEvent(registry));
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        postModBuses(setup);
        setup.work.forEach(Runnable::run);
        postModBuses(new EntityAttributeCreationEvent());
        KubeJSPlugins.load();
        new MinecraftServer().reload();
    }

    private static void postModBuses(Event event) {
        FMLJavaModLoadingContext.BUSES.values().forEach(bus -> bus.post(event));
    }

    // Forge's order: blocks, then items, then the rest by name.
    private static List<ForgeRegistry<?>> registries() {
        List<String> first = List.of("minecraft:block", "minecraft:item");
        return ForgeRegistry.ALL.values().stream().sorted(Comparator.comparingInt((ForgeRegistry<?> r) -> {
            int i = first.indexOf(r.name.toString());
            return i < 0 ? first.size() : i;
        }).thenComparing(r -> r.name.toString())).toList();
    }

    // The classes of a classpath root (directory or jar) that carry @Mod or @Mod.EventBusSubscriber.
    private static List<Class<?>> scan(URI toml) throws IOException {
        if (toml.getScheme().equals("jar")) {
            try { FileSystems.newFileSystem(toml, Map.of()); } catch (FileSystemAlreadyExistsException ignored) {}
        }
        Path root = Path.of(toml).getParent().getParent();
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                if (!new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod")) continue;
                String name = root.relativize(p).toString().replace('\\', '/').replace('/', '.');
                try {
                    Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader());
                    if (c.isAnnotationPresent(Mod.class) || c.isAnnotationPresent(Mod.EventBusSubscriber.class)) found.add(c);
                } catch (ClassNotFoundException e) {
                    throw new IOException(e);
                }
            }
        }
        return found;
    }

    public static void main(String[] args) {
        load();
        for (ForgeRegistry<?> registry : registries()) {
            List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> TOML_MODS.contains(id.m_135827_())).toList();
            if (ids.isEmpty()) continue;
            System.out.println("== " + registry.name + " (" + ids.size() + ")");
            ids.forEach(System.out::println);
        }
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
        for (ResourceLocation id : tabs.getKeys()) {
            if (!TOML_MODS.contains(id.m_135827_())) continue;
            System.out.println("== creative tab " + id + " entries");
            for (ItemStack stack : tabs.getValue(id).entries()) {
                System.out.println(ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + (stack.m_41782_() ? " " + stack.m_41783_() : ""));
            }
        }
    }
}
