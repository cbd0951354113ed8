/*
 * Registers a stair block with id "stairssandgreen" and its item, harvested with a shovel at level
 * 0. initElements hands suppliers for both to the shared lists. The item supplier and clientLoad
 * read the static block field, so that field has to be filled by registration before they run.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksStairsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class StairsSandGreenBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this from registry entry "calrinex:stairssandgreen". It stays null until
	 * the block is registered.
	 */
	@ObjectHolder("calrinex:stairssandgreen")
	public static final Block block = null;
	public StairsSandGreenBlock(StonesBricksModElements instance) {
		super(instance, 697);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferencing block here throws NullPointerException if the holder is not yet filled.
		// Reusing its registry name keeps the item and the block on one id.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksStairsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// Both arguments carry the same property chain. The first feeds a base Block, created
			// only when the supplier is called, whose state the stairs use, and the second
			// configures the stairs. Keep them identical when editing.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.5f, 2.5f)
							.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_226896_b_()).func_176223_P(),

					Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.5f, 2.5f).func_200951_a(0)
							.harvestLevel(0).harvestTool(ToolType.SHOVEL).func_226896_b_());
			// This must match the path in the ObjectHolder annotation, or block remains null.
			setRegistryName("stairssandgreen");
		}

		/**
		 * Always returns false, ignoring its arguments.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		/**
		 * Always returns true, ignoring its arguments.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Returns the superclass's loot list if it has entries, and replaces only an empty one
		 * with a single stack of this block. For example, [] gives [1 × this block].
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
