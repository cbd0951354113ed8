/*
 * Defines one iron fence block for the mod's element system. initElements queues suppliers for the
 * block and its item, the registry then fills the static block field, and clientLoad reads that
 * field to set a render layer. The nested block class changes which neighbours a fence joins, and
 * it drops itself when the parent's drops come back empty.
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
public class FenceIronGreyMidBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this field once a block with this exact registry name is registered. It is null
	 * before that, so every reader below must run after block registration.
	 */
	@ObjectHolder("calrinex:fenceirongreymid")
	public static final Block block = null;
	public FenceIronGreyMidBlock(StonesBricksModElements instance) {
		super(instance, 405);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block when the supplier is run, not when it is queued, so it
		// only works if the block has already been registered. The item reuses the block's
		// registry name.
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
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(5f, 10f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// This must match the path in the ObjectHolder string above, or the static block field
			// is never filled.
			setRegistryName("fenceirongreymid");
		}

	    public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
	        boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
	        boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
	        // && binds tighter than ||, so this reads (!func_220073_a(...) && checkattach) || flag
	        // || flag1. For example, a FenceGateBlock that passes func_220253_a for face makes
	        // this true even when checkattach is false.
	        return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
	    }
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// If the parent gives any drops they are kept as they are. Only an empty list falls
			// through to an immutable list holding a single item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
