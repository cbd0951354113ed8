// Stand-in for Minecraft 1.15.2: an item, with the creative tab it is shown in.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

	private final ItemGroup group;

	public Item(Properties properties) {
		this.group = properties.group;
	}

	public ItemGroup getGroup() {
		return group;
	}

	public static Item getItemFromBlock(Block block) {
		Item air = Items.AIR; // loading the vanilla items maps each vanilla block to its item
		return BLOCK_TO_ITEM.getOrDefault(block, air);
	}

	@Override
	public Item asItem() {
		return this;
	}

	/** The armor texture for this item worn in the given slot; null for the default. */
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	public static class Properties {
		private ItemGroup group;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}
	}
}
