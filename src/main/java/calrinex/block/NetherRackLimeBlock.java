/*
 * Registers a block with id netherracklime and its item in the stones-and-bricks tab. initElements
 * queues suppliers rather than objects. The item supplier uses the block field, which only holds a
 * value after the block is registered, so the order matters. CustomBlock returns its loot-table
 * drops, or one copy of itself when those are empty.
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
public class NetherRackLimeBlock extends StonesBricksModElements.ModElement {
	/**
	 * Null until Forge fills it with the block registered under this id. It is read when the item
	 * is created.
	 */
	@ObjectHolder("calrinex:netherracklime")
	public static final Block block = null;
	public NetherRackLimeBlock(StonesBricksModElements instance) {
		super(instance, 222);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier defers reading block until registration runs it. The item is given the
		// block's registry name so the two match.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.4f, 2f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)

			);
			setRegistryName("netherracklime");

		}

		/**
		 * Returns true for every state and position, whatever is passed in.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from the loot table is returned untouched.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only on an empty loot result, for example when no table matches. The result
			// is one netherracklime item in an immutable list.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
