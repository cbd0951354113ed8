/*
 * Registers a pickaxe-harvested block with id netherrackgreylight and its item in the
 * stones-and-bricks tab. Block and item are queued as suppliers in initElements. The item supplier
 * depends on the block field, which Forge fills only once the block is registered. CustomBlock
 * returns its loot-table drops, or a single item of itself when there are none.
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
public class NetherRackGreyLightBlock extends StonesBricksModElements.ModElement {
	/**
	 * Starts as null and is filled by Forge once a block with this id is registered. Any read
	 * before that sees null.
	 */
	@ObjectHolder("calrinex:netherrackgreylight")
	public static final Block block = null;
	public NetherRackGreyLightBlock(StonesBricksModElements instance) {
		super(instance, 220);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred in a supplier because block is still null while initElements runs. The item
		// reuses the block's registry name.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.4f, 2f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)

			);
			// This must match the holder id after the "calrinex:" prefix. A mismatch leaves
			// block null, and creating the item then fails on getRegistryName.
			setRegistryName("netherrackgreylight");

		}

		/**
		 * Returns true for every state and position regardless of arguments.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot-table result is returned unchanged. For example, two items from the
			// table stay two items, with nothing added.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback for an empty result: exactly one item of this block, in an immutable list.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
