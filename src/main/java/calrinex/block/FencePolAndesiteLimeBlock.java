/*
 * Defines one stone fence block and its item. initElements registers deferred suppliers for the
 * block and its BlockItem, and the registry injects the block into the static field by name. On
 * the client, clientLoad sets the block's render layer. The item supplier dereferences the field,
 * so it depends on the block having been registered under the same name first.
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
public class FencePolAndesiteLimeBlock extends StonesBricksModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection sets it to the block registered as
	 * calrinex:fence_pol_andesite_lime, so any earlier read sees null.
	 */
	@ObjectHolder("calrinex:fence_pol_andesite_lime")
	public static final Block block = null;

	public FencePolAndesiteLimeBlock(StonesBricksModElements instance) {
		super(instance, 2473);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier is evaluated after block registration. Copying the block's registry name
		// keeps the item and block under one name.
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
			// This name must match the ObjectHolder path above, or the field is never filled.
			setRegistryName("fence_pol_andesite_lime");
		}

		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			boolean connectsToFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean connectsToGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Because && binds first, the neighbour connects if it is a fence of this block's
			// material (field_149764_J), or a gate passing the face check, or if checkattach is
			// true and func_220073_a does not reject it. For example, a same-material fence
			// connects regardless of checkattach.
			return !func_220073_a(state.func_177230_c()) && checkattach || connectsToFence || connectsToGate;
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
			// Reached only when the superclass drop list is empty, so breaking the block then
			// yields one of this fence.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
