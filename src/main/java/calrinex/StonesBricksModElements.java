/*
 * Elements are created reflectively. Each class carrying Tag in the scan data is built through its
 * public constructor taking this object, and the list is then sorted by sort id. Each element's
 * initElements then appends suppliers to the shared blocks and items lists, which the mod class
 * drains at registration time.
 */
package calrinex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every element of the mod by its @ModElement.Tag in Forge's scan of the mod's classes,
 * creates each in the order of its sort id and lets it add its blocks and items.
 */
public class StonesBricksModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public StonesBricksModElements() {
		try {
			// A tagged class that lacks that constructor fails with a reflection exception, which
			// is rethrown below with the original as cause.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
								.getConstructor(StonesBricksModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not create the mod's elements", e);
		}
		// Sorting before initElements fixes the order of the suppliers and so the registration
		// order; Collections.sort is stable, so equal sort ids keep scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static abstract class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final StonesBricksModElements elements;
		protected final int sortid;

		public ModElement(StonesBricksModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public abstract void initElements();

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sortid: 62 against 63 gives -1, so 62 comes first.
			return sortid - other.sortid;
		}
	}
}
