/*
 * Sets up one stair block and its BlockItem; initElements queues both as suppliers, and because
 * the item supplier reads the Forge-injected block field, it depends on block registration having
 * happened first.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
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
import calrinex.itemgroup.StonesandBricksStairsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class StairsMossyStoneBrickGreyMidBlock extends StonesBricksModElements.ModElement {
	/**
	 * Holds null until Forge injects the block registered under this id.
	 */
	@ObjectHolder("calrinex:stairs_mossy_stone_brick_grey_mid")
	public static final Block block = null;
	public StairsMossyStoneBrickGreyMidBlock(StonesBricksModElements instance) {
		super(instance, 2097);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so block and item share one id.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksStairsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument supplies the base state from a separate Block with the same
			// property chain; the second gives the stair those same properties.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0)
							.harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("stairs_mossy_stone_brick_grey_mid");
		}
		/**
		 * Always true, whatever state, world or position is passed.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot from the superclass is kept if it holds any stack; otherwise one stack of this
			// stair is returned.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
