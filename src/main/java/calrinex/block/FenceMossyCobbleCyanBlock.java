/*
 * Adds one fence block and its BlockItem to the mod's shared element lists. The block supplier in
 * initElements builds CustomBlock. The item supplier reads the block field that Forge's
 * ObjectHolder injection sets, so it must run after block registration. clientLoad runs only on
 * the client and assigns the block's render layer. CustomBlock is a FenceBlock with a custom
 * connection check, two methods that return constants and a drop list that falls back to a single
 * block.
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
public class FenceMossyCobbleCyanBlock extends StonesBricksModElements.ModElement {
	/**
	 * Must agree with the name set in CustomBlock, "fencemossycobblecyan", under the calrinex
	 * namespace.
	 */
	@ObjectHolder("calrinex:fencemossycobblecyan")
	public static final Block block = null;

	public FenceMossyCobbleCyanBlock(StonesBricksModElements instance) {
		super(instance, 383);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// OnlyIn removes this method from the dedicated-server build, so the client-side render
		// classes are never loaded there.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("fencemossycobblecyan");
		}

		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// The result is (not func_220073_a and checkattach) || flag || flag1. With checkattach
			// false, only a matching fence (flag) or a gate passing func_220253_a (flag1)
			// connects.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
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
			// Runs only when the inherited loot is empty. It then returns a fixed one-item list
			// holding this block.
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}
