/*
 * Registers a block with id netherrackpink and its item in the stones-and-bricks tab. initElements
 * queues two suppliers. The item one reads the block field, which Forge sets only after block
 * registration, so the item is built after the block. CustomBlock returns its loot-table drops, or
 * a single item of itself when the table yields nothing.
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
public class NetherRackPinkBlock extends StonesBricksModElements.ModElement {
	/**
	 * Null until Forge injects the block registered under this id.
	 */
	@ObjectHolder("calrinex:netherrackpink")
	public static final Block block = null;
	public NetherRackPinkBlock(StonesBricksModElements instance) {
		super(instance, 225);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Not run here. When run, block must already be filled, or getRegistryName fails on null.
		// Item and block share one registry name.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.4f, 2f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)

			);
			setRegistryName("netherrackpink");

		}

		/**
		 * Returns true for every state and position, ignoring the arguments.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A loot result with any stacks in it is passed straight back.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only an empty result gets here. For example, no stacks from the table yields one
			// netherrackpink item, in a list callers cannot modify.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
