/*
 * Registers a wall block, calrinex:ice_wall_frosted, with its BlockItem in the wall item group and
 * a client render layer. CustomBlock replaces the wall's connection logic. func_196258_a computes
 * all four side flags from the neighbours at placement, while func_196271_a recomputes only the
 * side that changed. Both route each side through the private func_220113_a and then apply one
 * shared rule for field_176256_a. Placement also records in field_204514_u whether the fluid there
 * is Fluids.field_204546_a, and later updates act on that flag.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
import net.minecraft.world.ILightReader;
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
public class IceWallFrostedBlock extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:ice_wall_frosted")
	public static final Block block = null;
	public IceWallFrostedBlock(StonesBricksModElements instance) {
		super(instance, 541);
	}

	@Override
	public void initElements() {
		elements.blocks.add(()-> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksWallsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151588_w).func_200947_a(SoundType.field_185853_f).func_200948_a(0.25f, 0.25f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200941_a(0.9f));
			setRegistryName("ice_wall_frosted");
		}

		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			// Parsed as WallBlock || (FenceGateBlock && func_220253_a(state, face)). Any wall
			// connects regardless of face, while a fence gate connects only when func_220253_a
			// accepts face.
			boolean flag = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// checkattach matters only when func_220073_a rejects the neighbour's block; a wall or
			// an accepted gate connects either way.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader iworldreader = context.func_195991_k();
			BlockPos blockpos = context.func_195995_a();
			IFluidState fluid = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos blockpos1 = blockpos.func_177978_c();
			BlockPos blockpos2 = blockpos.func_177974_f();
			BlockPos blockpos3 = blockpos.func_177968_d();
			BlockPos blockpos4 = blockpos.func_177976_e();
			BlockState blockstate = iworldreader.func_180495_p(blockpos1);
			BlockState blockstate1 = iworldreader.func_180495_p(blockpos2);
			BlockState blockstate2 = iworldreader.func_180495_p(blockpos3);
			BlockState blockstate3 = iworldreader.func_180495_p(blockpos4);
			// Each neighbour is tested with the Direction paired with it. The four results land in
			// field_196409_a, field_196411_b, field_196413_c and field_196414_y, in that order.
			boolean flag = this.func_220113_a(blockstate, blockstate.func_224755_d(iworldreader, blockpos1, Direction.SOUTH), Direction.SOUTH);
			boolean flag1 = this.func_220113_a(blockstate1, blockstate1.func_224755_d(iworldreader, blockpos2, Direction.WEST), Direction.WEST);
			boolean flag2 = this.func_220113_a(blockstate2, blockstate2.func_224755_d(iworldreader, blockpos3, Direction.NORTH), Direction.NORTH);
			boolean flag3 = this.func_220113_a(blockstate3, blockstate3.func_224755_d(iworldreader, blockpos4, Direction.EAST), Direction.EAST);
			// flag4 is false only when flag equals flag2, flag1 equals flag3, and the two pairs
			// differ. For example, true,false,true,false makes the first clause all false, so
			// flag4 is false. Any other mix, such as true,true,false,false, gives true.
			boolean flag4 = (!flag || flag1 || !flag2 || flag3) && (flag || !flag1 || flag2 || !flag3);
			// field_176256_a becomes true when flag4 is true or when func_175623_d is false for
			// blockpos.func_177984_a(), so a false flag4 alone does not clear it.
			return this.func_176223_P().func_206870_a(field_176256_a, flag4 || !iworldreader.func_175623_d(blockpos.func_177984_a())).func_206870_a(field_196409_a, Boolean.valueOf(flag)).func_206870_a(field_196411_b, Boolean.valueOf(flag1)).func_206870_a(field_196413_c, Boolean.valueOf(flag2)).func_206870_a(field_196414_y, Boolean.valueOf(flag3)).func_206870_a(field_204514_u, Boolean.valueOf(fluid.func_206886_c() == Fluids.field_204546_a));
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
			// This runs before the facing check, so every neighbour update on a state with
			// field_204514_u set calls func_205360_a, including updates from DOWN.
			if (state.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}

			if (facing == Direction.DOWN) {
				// For DOWN the inherited WallBlock method decides the new state, and the side
				// flags are not recomputed here.
				return super.func_196271_a(state, facing, facingState, worldIn, currentPos, facingPos);
			} else {
				Direction direction = facing.func_176734_d();
				// Only the side matching facing is re-evaluated, using the opposite direction from
				// func_176734_d(); the other three flags are copied from the current state. For
				// example, an update from NORTH leaves field_196411_b, field_196413_c and
				// field_196414_y as they were.
				boolean flag = facing == Direction.NORTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : (Boolean) state.func_177229_b(field_196409_a);
				boolean flag1 = facing == Direction.EAST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : (Boolean) state.func_177229_b(field_196411_b);
				boolean flag2 = facing == Direction.SOUTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : (Boolean) state.func_177229_b(field_196413_c);
				boolean flag3 = facing == Direction.WEST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : (Boolean) state.func_177229_b(field_196414_y);
				boolean flag4 = (!flag || flag1 || !flag2 || flag3) && (flag || !flag1 || flag2 || !flag3);
				// field_204514_u is not set here, so the value chosen at placement carries over.
				return state.func_206870_a(field_176256_a, flag4 || !worldIn.func_175623_d(currentPos.func_177984_a())).func_206870_a(field_196409_a, Boolean.valueOf(flag)).func_206870_a(field_196411_b, Boolean.valueOf(flag1)).func_206870_a(field_196413_c, Boolean.valueOf(flag2)).func_206870_a(field_196414_y, Boolean.valueOf(flag3));
			}
		}

		public boolean shouldDisplayFluidOverlay(BlockState state, ILightReader world, BlockPos pos, IFluidState fluidstate) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
