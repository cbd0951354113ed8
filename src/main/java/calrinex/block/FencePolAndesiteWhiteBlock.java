/*
 * Builds a fence block and its block item and hands both to the StonesBricksModElements lists as
 * suppliers. The item supplier looks up the block through the ObjectHolder field, so block
 * registration has to happen first. On the client, clientLoad gives the block a render layer.
 * CustomBlock decides neighbour connections with its own rule and returns itself as a drop when
 * inherited loot yields nothing.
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
public class FencePolAndesiteWhiteBlock extends StonesBricksModElements.ModElement {

	/**
	 * Forge fills this final field after registration; reading it earlier yields null.
	 */
	@ObjectHolder("calrinex:fence_pol_andesite_white")
	public static final Block block = null;

	public FencePolAndesiteWhiteBlock(StonesBricksModElements instance) {
		super(instance, 2485);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calls getRegistryName on block, so it is safe to invoke only once the block registry has
		// populated the holder; the item then shares the block's id.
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
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5F, 6.0F).func_200951_a(0)
							.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("fence_pol_andesite_white");
		}

		// Connects to fences of the same material, parallel fence gates and attachable blocks
		@Override
		public boolean func_220111_a(BlockState state, boolean attach, Direction face) {
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Read as (!func_220073_a && attach) || flag || flag1. For example, with attach true
			// and func_220073_a false the result is true for any block; with attach false, only
			// flag or flag1 can make it true.
			return !func_220073_a(state.func_177230_c()) && attach || flag || flag1;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true for every state and position; all arguments are ignored.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty inherited list is kept as is; an empty one is replaced by a
			// single-element immutable list holding one item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
