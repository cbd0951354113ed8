/*
 * Adds one wall block and its item to the mod's element lists and, client-side, sets the block's
 * render layer. CustomBlock sets its side connections on placement from the four horizontal
 * neighbours. func_196271_a refreshes only the side an update names. The func_220113_a test and
 * the straight-run rule for field_176256_a are shared by both paths. Block registration must fill
 * the static block field before the item supplier runs, because the supplier reads that field.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksWallsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class WallsMossyCobbleCyanBlock extends StonesBricksModElements.ModElement {
	/**
	 * Null in source; Forge fills it once a block named calrinex:wallsmossycobblecyan is
	 * registered, so the name must match setRegistryName in CustomBlock.
	 */
	@ObjectHolder("calrinex:wallsmossycobblecyan")
	public static final Block block = null;
	public WallsMossyCobbleCyanBlock(StonesBricksModElements instance) {
		super(instance, 493);
	}

	@Override
	public void initElements() {
		// Storing a supplier defers construction until the list is consumed.
		elements.blocks.add(() -> new CustomBlock());
		// This dereferences block, null until the registered block is injected; an earlier call
		// throws NullPointerException. Taking the block's registry name keeps item and block under
		// one name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksWallsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Only on the client; it also needs block already filled.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());

		}

	/**
	 * The facing checks in func_196271_a tie field_196409_a, field_196411_b, field_196413_c and
	 * field_196414_y to NORTH, EAST, SOUTH and WEST.
	 */
	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_226896_b_());
					
			setRegistryName("wallsmossycobblecyan");
		}

		/**
		 * Connects to any WallBlock, or to a FenceGateBlock for which func_220253_a accepts face.
		 * Failing both, it connects when checkattach is true and func_220073_a rejects the block.
		 * Since && binds first, walls need no checkattach.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			boolean flag = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || flag;
		}


		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader iworldreader = context.func_195991_k();
			BlockPos blockpos = context.func_195995_a();
			IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos blockpos1 = blockpos.func_177978_c();
			BlockPos blockpos2 = blockpos.func_177974_f();
			BlockPos blockpos3 = blockpos.func_177968_d();
			BlockPos blockpos4 = blockpos.func_177976_e();
			BlockState blockstate = iworldreader.func_180495_p(blockpos1);
			BlockState blockstate1 = iworldreader.func_180495_p(blockpos2);
			BlockState blockstate2 = iworldreader.func_180495_p(blockpos3);
			BlockState blockstate3 = iworldreader.func_180495_p(blockpos4);
			// SOUTH is the direction func_196271_a passes when updating the NORTH side, so both
			// paths test each neighbour the same way.
			boolean flag = func_220113_a(blockstate, blockstate.func_224755_d(iworldreader, blockpos1, Direction.SOUTH), Direction.SOUTH);
			boolean flag1 = func_220113_a(blockstate1, blockstate1.func_224755_d(iworldreader, blockpos2, Direction.WEST), Direction.WEST);
			boolean flag2 = func_220113_a(blockstate2, blockstate2.func_224755_d(iworldreader, blockpos3, Direction.NORTH), Direction.NORTH);
			boolean flag3 = func_220113_a(blockstate3, blockstate3.func_224755_d(iworldreader, blockpos4, Direction.EAST), Direction.EAST);
			// False only for a straight run. Example: (true, false, true, false) fails the
			// condition, giving false. (false, true, false, true) makes the second expression
			// false. (true, true, false, false) gives true.
			boolean flag4 = !flag || flag1 || !flag2 || flag3 ? flag || !flag1 || flag2 || !flag3 : false;
			// A false flag4 leaves field_176256_a to func_175623_d above. field_204514_u is set
			// when the fluid here is Fluids.field_204546_a.
			return func_176223_P().func_206870_a(field_176256_a, Boolean.valueOf(flag4 || !iworldreader.func_175623_d(blockpos.func_177984_a())))
					.func_206870_a(field_196409_a, flag).func_206870_a(field_196411_b, flag1).func_206870_a(field_196413_c, flag2)
					.func_206870_a(field_196414_y, flag3).func_206870_a(field_204514_u, ifluidstate.func_206886_c() == Fluids.field_204546_a);
		}

		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos,
				BlockPos facingPos) {
			// With field_204514_u set, every update passes currentPos and Fluids.field_204546_a to
			// func_205219_F_'s object before branching.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}

				if (facing == Direction.DOWN) {
					return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
				} else {
					Direction direction = facing.func_176734_d();
					// Just the side equal to facing is rechecked, and the other three are copied.
					// An UP update rechecks none but still rederives field_176256_a.
					boolean flag = facing == Direction.NORTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196409_a).booleanValue();
					boolean flag1 = facing == Direction.EAST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196411_b).booleanValue();
					boolean flag2 = facing == Direction.SOUTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196413_c).booleanValue();
					boolean flag3 = facing == Direction.WEST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196414_y).booleanValue();
					boolean flag4 = !flag || flag1 || !flag2 || flag3 ? flag || !flag1 || flag2 || !flag3 : false;
					// field_204514_u carries over unchanged from placement.
					return stateIn.func_206870_a(field_176256_a, Boolean.valueOf(flag4 || !worldIn.func_175623_d(currentPos.func_177984_a()))).func_206870_a(field_196409_a, flag).func_206870_a(field_196411_b, flag1).func_206870_a(field_196413_c, flag2).func_206870_a(field_196414_y, flag3);

				}

		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}



		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Loot-table drops are returned when present. An empty list falls back to one of this
		 * block, in an immutable singleton list.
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
