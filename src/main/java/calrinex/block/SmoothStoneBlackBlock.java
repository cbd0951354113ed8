/*
 * Registers a full smooth stone block and its item in the main stone tab. Unlike the slab files,
 * it extends Block directly, has no client render-layer setup, and leaves out the final builder
 * call the slabs add. Its drop fallback returns the block itself rather than a different item.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksItemGroup;

@StonesBricksModElements.ModElement.Tag
public class SmoothStoneBlackBlock extends StonesBricksModElements.ModElement {

	/**
	 * Injected by Forge from smoothstoneblack after registration; null until then, which the item
	 * supplier below depends on.
	 */
	@ObjectHolder("calrinex:smoothstoneblack")
	public static final Block block = null;

	public SmoothStoneBlackBlock(StonesBricksModElements instance) {
		super(instance, 128);
	}

	@Override

	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs lazily; block must be registered and injected first, or getRegistryName throws on
		// null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Float pair 2 and 6, where the slabs use 1.5 and 6; pickaxe at harvest level 0.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2F, 6F)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("smoothstoneblack");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot is kept. Example: an empty loot list returns one of this same block,
			// count 1, in an immutable list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int)(1)));
		}
	}
}
