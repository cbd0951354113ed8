/*
 * Registers one pickaxe-mined fence block and its item with the mod. initElements queues a block
 * supplier and an item supplier, and after registration Forge fills the static block holder that
 * the item supplier and clientLoad read. CustomBlock sets the block's properties, which neighbours
 * it links to, and a fallback drop.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksFenceItemGroup;

@StonesBricksModElements.ModElement.Tag
public class FenceAndesiteBlueBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this with the block registered as calrinex:fenceandesiteblue; it stays null
	 * until then.
	 */
	@ObjectHolder("calrinex:fenceandesiteblue")
	public static final Block block = null;

	public FenceAndesiteBlueBlock(StonesBricksModElements instance) {
		super(instance, 415);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda dereferences block, so it must run only after the block is registered; if it
		// ran earlier it would throw a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// This must match the path in the ObjectHolder id above, or the block field is never
			// filled.
			setRegistryName("fenceandesiteblue");
		}

		/**
		 * The method links to a FenceBlock whose func_185904_a equals this block's field_149764_J,
		 * or to a FenceGateBlock that passes func_220253_a for face. When checkattach is true, it
		 * also links to any block that func_220073_a does not reject.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			boolean isfence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean isfencegate = state.func_177230_c() instanceof FenceGateBlock && (FenceGateBlock.func_220253_a(state, face));
			return !func_220073_a(state.func_177230_c()) && checkattach || isfence || isfencegate;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the loot lookup yields nothing, one copy of this block drops instead, returned
			// as an immutable one-item list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
