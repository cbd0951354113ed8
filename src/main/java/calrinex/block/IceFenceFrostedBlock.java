/*
 * Registers a fence block, calrinex:ice_fence_frosted, and its BlockItem in the fence item group,
 * then on the client assigns the block a render layer. The item supplier reads the block back
 * through the ObjectHolder field, so it depends on block registration having run first.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksFenceItemGroup;

@StonesBricksModElements.ModElement.Tag
public class IceFenceFrostedBlock extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:ice_fence_frosted")
	public static final Block block = null;
	public IceFenceFrostedBlock(StonesBricksModElements instance) {
		super(instance, 431);
	}

	@Override
	public void initElements() {
		elements.blocks.add(()-> new CustomBlock());
		// Calling this supplier before the holder is filled would throw a NullPointerException at
		// block.getRegistryName().
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			// The slab, stairs and wall elements each build this same Properties chain separately,
			// so a value changed here changes only the fence.
			super(Block.Properties.func_200945_a(Material.field_151588_w).func_200947_a(SoundType.field_185853_f).func_200948_a(0.25f, 0.25f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200941_a(0.9f));
			setRegistryName("ice_fence_frosted");
		}

		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Reads as (!func_220073_a(...) && checkattach) || flag || flag1. A FenceBlock with
			// matching func_185904_a() therefore connects even when checkattach is false, and so
			// does a FenceGateBlock that func_220253_a accepts for face.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		public boolean shouldDisplayFluidOverlay(BlockState state, ILightReader world, BlockPos pos, IFluidState fluidstate) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty inherited drop list is replaced by an immutable one-element list holding a
			// single stack of Blocks.field_150350_a.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
