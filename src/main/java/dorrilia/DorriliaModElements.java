/*
 * Sounds are named first. Tagged classes are then found in the mod file's scan data, built, sorted
 * by sortid and given initElements in that order. The public lists they fill are read later by
 * DorriliaMod's registry handlers.
 */
package dorrilia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class of the mod tagged {@link ModElement.Tag}, constructs it with this instance and
 * collects what its initElements adds: the blocks, items and entity types that the mod registers.
 */
public class DorriliaModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();

	public DorriliaModElements() {
		for (String sound : new String[]{"walker_normal", "hurt_walker", "walkerhurt2", "walkerhurt3", "walkernormal1", "walkernormal2", "m1",
				"knife", "apistolsound"}) {
			// Each name lands in the dorrilia namespace, for example knife becomes dorrilia:knife,
			// and that key later becomes the SoundEvent's registry name.
			ResourceLocation name = new ResourceLocation("dorrilia", sound);
			sounds.put(name, new SoundEvent(name));
		}
		try {
			ModFileScanData scanData = ModList.get().getModFileById("dorrilia").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
				// Matching compares class name strings because scan data holds names, not loaded
				// classes; Class.forName then loads the element, and a tagged class that is not a
				// ModElement is skipped.
				if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
					// Each element needs a public constructor taking exactly DorriliaModElements;
					// without one, the reflective call throws and the whole build stops with the
					// IllegalStateException below.
					if (ModElement.class.isAssignableFrom(clazz))
						elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct the mod elements", e);
		}
		// Collections.sort is stable, so equal sortids keep scan order; for example
		// DorriliaItemGroup at 14 runs initElements before ScrapmetalItem at 15.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final DorriliaModElements elements;
		protected final int sortid;

		public ModElement(DorriliaModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare avoids the overflow a subtraction would hit, for example
			// Integer.MIN_VALUE minus 1.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
