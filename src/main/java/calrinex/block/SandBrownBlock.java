/*
 * Registers one falling block that is harvested with a shovel, plus its item. initElements queues
 * suppliers for CustomBlock and a BlockItem into the shared element lists. The item supplier reads
 * the block back through the static field, which is filled from the registry. When the loot lookup
 * yields nothing, the block drops one of itself.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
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
public class SandBrownBlock extends StonesBricksModElements.ModElement {
	/**
	 * Stays null until it is filled from the registry under this key. The key's path must match
	 * the "sandbrown" name set in the constructor, or the field is never filled.
	 */
	@ObjectHolder("calrinex:sandbrown")
	public static final Block block = null;

	public SandBrownBlock(StonesBricksModElements instance) {
		super(instance, 259);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier must run only after block is filled, because calling getRegistryName() on
		// a null block throws. The item reuses the block's registry name, so both share one id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FallingBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.5f, 2.5f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.SHOVEL));
			setRegistryName("sandbrown");
		}

		/**
		 * Ignores the state, reader and position, and answers true in every case.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result becomes a one-element list holding one stack of this block with
			// count 1. Any non-empty result is passed back unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
