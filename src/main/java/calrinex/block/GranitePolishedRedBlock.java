/*
 * Registers granite_polished_red as a pickaxe-harvested block with a block item placed in the
 * StonesAndBricksItemGroup tab. The two suppliers in initElements are ordered by dependency. The
 * block supplier only constructs CustomBlock, while the item supplier needs the block field that
 * @ObjectHolder injects after block registration. The drop method returns the loot table's result,
 * or one of the block itself when that result is empty.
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
public class GranitePolishedRedBlock extends StonesBricksModElements.ModElement {

	/**
	 * Null until Forge assigns the registered block; the path here must equal the name in
	 * setRegistryName below.
	 */
	@ObjectHolder("calrinex:granite_polished_red")
	public static final Block block = null;


	public GranitePolishedRedBlock(StonesBricksModElements instance) {
		super(instance, 2279);
	}

	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Depends on block being injected already, otherwise block.getRegistryName() throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}


	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("granite_polished_red");
		}

		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot table output wins whenever it has at least one entry.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
