/*
 * Adds a fence block and its block item to the mod's element lists, assigns the block a client
 * render layer, and overrides its neighbor connection check and its drops. Order matters: the
 * block supplier runs first, Forge then injects the registered block into the static field, and
 * only then can the item supplier and client setup use it.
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
public class FenceIronRedBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge writes the registered calrinex:fenceironred block into this field; it reads null
	 * before that.
	 */
	@ObjectHolder("calrinex:fenceironred")
	public static final Block block = null;
	public FenceIronRedBlock(StonesBricksModElements instance) {
		super(instance, 411);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reading block inside the lambda defers the lookup; calling it before injection would
		// fail on a null block. The item is named like the block.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 10f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// The ObjectHolder path must match this name for the field to be filled.
			setRegistryName("fenceironred");
		}
		public boolean func_220111_a(BlockState fenceState, boolean wallSide, Direction facing) {
			Block block = fenceState.func_177230_c();
			boolean flag = block instanceof FenceBlock && fenceState.func_185904_a() == field_149764_J;
			boolean flag1 = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(fenceState, facing);
			// Grouped as (not func_220073_a(block) && wallSide) || flag || flag1; e.g. a
			// neighboring fence passing flag connects whatever wallSide is.
			return !func_220073_a(block) && wallSide || flag || flag1;
		}
		public boolean func_220081_d(BlockState state, IBlockReader reader, BlockPos pos) {
			return false;
		}
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only when super returns an empty list does this add a single item of the block;
			// otherwise super's list is returned as is.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
