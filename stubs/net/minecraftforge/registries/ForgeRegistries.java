// Stand-in for Forge 1.15.2: the registries the mod fills or reads.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);

	// Minecraft registers its own sounds before any mod loads; this is the one the mod names.
	static {
		SOUND_EVENTS.register(new SoundEvent().setRegistryName("minecraft:item.armor.equip_diamond"));
	}
}
