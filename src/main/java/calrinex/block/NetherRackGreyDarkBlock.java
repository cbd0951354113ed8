/*
 * Registers a block with id netherrackgreydark and a matching item in the stones-and-bricks tab.
 * initElements only queues two suppliers. The block supplier builds CustomBlock. The item supplier
 * reads the block field, so it can only run after blocks are registered. CustomBlock keeps its
 * loot-table drops and falls back to one copy of itself.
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
public class NetherRackGreyDarkBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this after block registration. The id must equal "calrinex:" plus the name
	 * set in CustomBlock, or the field stays null.
	 */
	@ObjectHolder("calrinex:netherrackgreydark")
	public static final Block block = null;
	public NetherRackGreyDarkBlock(StonesBricksModElements instance) {
		super(instance, 219);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda is stored, not run, so block is not read yet. The item copies the block's
		// registry name, so both share one id.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The pickaxe is set as harvest tool at harvest level 0.
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.4f, 2f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)

			);
			setRegistryName("netherrackgreydark");

		}

		/**
		 * Returns true for every state and position and ignores all three arguments.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from the loot table win as they are. Only an empty list leads on to the
			// single-item fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Example: the loot table yields nothing, so the player gets one netherrackgreydark
			// item. The singleton list cannot be modified by callers.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
