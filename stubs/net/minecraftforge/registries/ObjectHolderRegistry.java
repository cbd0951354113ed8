// Stand-in for Forge 1.15.2: puts each registered entry into the static fields that hold its name.
// The fields are final, so the value goes in as Forge does it, through sun.misc.Unsafe.
package net.minecraftforge.registries;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.List;

import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import sun.misc.Unsafe;

public class ObjectHolderRegistry {
	private static final Unsafe UNSAFE;
	static {
		try {
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			UNSAFE = (Unsafe) theUnsafe.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Fills every holder whose entry is registered by now; the others stay as they are. */
	public static void applyObjectHolders() {
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData holder : scanData.getAnnotations())
				if (holder.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && holder.getTargetType() == ElementType.FIELD)
					apply(holder);
	}

	private static void apply(ModFileScanData.AnnotationData holder) {
		ResourceLocation name = new ResourceLocation((String) holder.getAnnotationData().get("value"));
		try {
			Field field = Class.forName(holder.getClassType().getClassName()).getDeclaredField(holder.getMemberName());
			for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS))
				if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && registry.containsKey(name))
					UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), registry.getValue(name));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not fill the holder " + holder.getMemberName() + " of " + name, e);
		}
	}
}
