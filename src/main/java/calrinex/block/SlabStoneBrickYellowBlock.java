/*
 * Registers a slab block and its item with the mod's element system, and gives the block a
 * fallback drop. initElements queues one supplier that builds the block and one that builds the
 * item. The item supplier reads the block back through the holder field, so it must run after the
 * block is registered. When the superclass yields no drops, the slab drops itself.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksSlabsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class SlabStoneBrickYellowBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this holder once a block named calrinex:slab_stone_brick_yellow is registered;
	 * until then it is null.
	 */
	@ObjectHolder("calrinex:slab_stone_brick_yellow")
	public static final Block block = null;
	public SlabStoneBrickYellowBlock(StonesBricksModElements instance) {
		super(instance, 955);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so calling this supplier before registration would throw a
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab))

				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e)

					.func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f).func_200951_a(0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE));
			// Must match the holder path above, or block stays null.
			setRegistryName("slab_stone_brick_yellow");
		}@Override


		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty superclass result is returned as is; only an empty one falls through.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A double slab yields one stack of 2, and a top or bottom slab yields a stack of 1.
			return Collections
					.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
