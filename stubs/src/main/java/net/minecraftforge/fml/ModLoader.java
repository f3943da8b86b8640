// Stand-in for Forge's mod loader: finds the mod through mods.toml, scans it, constructs it, and runs
// the registry and setup events on its mod event bus, as Forge does when the game starts.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Loads one mod from the class path, reading annotations by reflection where Forge scans class
 * bytes.
 */
public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static String activeNamespace = "minecraft";
	private static Object mod;
	private static sun.misc.Unsafe unsafe;

	public static String activeNamespace() {
		return activeNamespace;
	}

	/**
	 * Loads the mod on the class path once; later calls return the mod object already made.
	 */
	public static synchronized Object load() {
		if (mod != null)
			return mod;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			URL toml = loader.getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the class path");
			String modId;
			try (InputStream in = toml.openStream()) {
				// Takes the first modId from the raw text with a regex instead of parsing TOML, so
				// a file declaring several mods yields only one.
				Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				if (!matcher.find())
					throw new IllegalStateException("mods.toml declares no modId");
				modId = matcher.group(1);
			}
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			ModFileScanData scan = scan(root, loader);
			ModList.get().add(new ModFileInfo(modId, new ModFile(scan)));
			activeNamespace = modId;
			FMLJavaModLoadingContext.begin();
			IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
			for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
				if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
					mod = Class.forName(data.getClassType().getClassName(), true, loader).getConstructor().newInstance();
			}
			if (mod == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
			// Only these four registries get Register events, in this order, while Forge fires one
			// for every registry, biomes included.
			for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
					ForgeRegistries.SOUND_EVENTS)) {
				bus.post(register(registry));
				fillObjectHolders(scan, registry, loader);
			}
			bus.post(new FMLCommonSetupEvent());
			bus.post(new ModelRegistryEvent());
			// Posted on every side, whereas Forge posts client setup only on the physical client.
			bus.post(new FMLClientSetupEvent());
			return mod;
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("The mod could not be loaded", e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> register(IForgeRegistry<?> registry) {
		return new RegistryEvent.Register(registry);
	}

	private static ModFileScanData scan(Path root, ClassLoader loader) throws IOException, ClassNotFoundException {
		ModFileScanData scan = new ModFileScanData();
		List<String> names = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
				String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
				names.add(name.substring(0, name.length() - ".class".length()));
			});
		}
		Collections.sort(names);
		for (String name : names) {
			Class<?> clazz = Class.forName(name, false, loader);
			Type classType = Type.getType(clazz);
			for (Annotation annotation : clazz.getDeclaredAnnotations())
				scan.getAnnotations().add(data(annotation, ElementType.TYPE, classType, clazz.getName()));
			// Method annotations are never collected, though Forge's scan records them too.
			for (Field field : clazz.getDeclaredFields())
				for (Annotation annotation : field.getDeclaredAnnotations())
					scan.getAnnotations().add(data(annotation, ElementType.FIELD, classType, field.getName()));
		}
		return scan;
	}

	private static ModFileScanData.AnnotationData data(Annotation annotation, ElementType target, Type classType, String member) {
		Map<String, Object> values = new HashMap<>();
		for (Method method : annotation.annotationType().getDeclaredMethods()) {
			try {
				// Default values are stored too, while an ASM scan records only the values written
				// in the class.
				values.put(method.getName(), method.invoke(annotation));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), target, classType, member, values);
	}

	private static void fillObjectHolders(ModFileScanData scan, IForgeRegistry<?> registry, ClassLoader loader) throws ReflectiveOperationException {
		Type holder = Type.getType(ObjectHolder.class);
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (!data.getAnnotationType().equals(holder) || data.getTargetType() != ElementType.FIELD)
				continue;
			Field field = Class.forName(data.getClassType().getClassName(), true, loader).getDeclaredField(data.getMemberName());
			if (!Modifier.isStatic(field.getModifiers()) || !registry.getRegistrySuperType().isAssignableFrom(field.getType()))
				continue;
			IForgeRegistryEntry<?> value = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
			setStatic(field, value);
		}
	}

	private static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		if (unsafe == null) {
			Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		}
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
