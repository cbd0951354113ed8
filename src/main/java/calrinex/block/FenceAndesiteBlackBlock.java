/*
 * Registers fenceandesiteblack, a pickaxe-mined fence block, plus a block item in the
 * StonesandBricksFenceItemGroup tab, and on the client assigns the block a render layer.
 * initElements queues the block and item suppliers. Both the item supplier and clientLoad read the
 * block through the holder field, so they need it registered first. The block overrides how it
 * decides to connect to neighbours, gives fixed answers to two state queries and guarantees a
 * non-empty drop list.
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
public class FenceAndesiteBlackBlock extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:fenceandesiteblack")
	public static final Block block = null;

	public FenceAndesiteBlackBlock(StonesBricksModElements instance) {
		super(instance, 414);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client-only; runs during client setup and passes the block from the holder to
	 * RenderTypeLookup.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("fenceandesiteblack");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// flag is true when the neighbour is a FenceBlock whose func_185904_a value equals
			// this block's field_149764_J.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds before ||, so checkattach counts only when func_220073_a is false for the
			// neighbour's block; flag or flag1 alone is enough to connect.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Always false for this fence, whatever the state or position.
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the inherited drops are empty.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
