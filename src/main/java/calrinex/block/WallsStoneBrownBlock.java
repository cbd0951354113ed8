/*
 * Defines one stone wall block and its item, and registers both through the mod's element system.
 * initElements only queues suppliers. Forge then fills the static block field, which the item
 * supplier and the client render-layer call both read, so both depend on block registration
 * running first. The nested block sets its four side flags, field_176256_a and the water flag when
 * placed. It re-tests one side each time a neighbour changes, and it drops itself when loot yields
 * nothing.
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
public class WallsStoneBrownBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge injects the block registered as calrinex:wallsstonebrown into this field; until then
	 * it reads as null.
	 */
	@ObjectHolder("calrinex:wallsstonebrown")
	public static final Block block = null;

	public WallsStoneBrownBlock(StonesBricksModElements instance) {
		super(instance, 475);
	}

	@Override

	public void initElements() {
		// Only suppliers are added here; the item supplier dereferences block, so getRegistryName
		// throws if it runs before the block is registered.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksWallsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));

	}

	@Override
	@OnlyIn(Dist.CLIENT)

	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only; it reads the injected block field, so it must run after registration.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());

	}

	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// Must match the path in the @ObjectHolder id for Forge to inject this block into the
			// static field.
			setRegistryName("wallsstonebrown");
		}

		/**
		 * By Java precedence canConnect means any WallBlock, or a FenceGateBlock that
		 * func_220253_a accepts on this face; otherwise checkattach counts only when func_220073_a
		 * is false for the neighbour's block.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			boolean canConnect = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || canConnect;
		}

		/**
		 * Starts from the default state and tests each horizontal neighbour on the face pointing
		 * back at this block, so flag through flag3 fill the four side properties.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader iblockreader = context.func_195991_k();
			BlockPos blockpos = context.func_195995_a();
			IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos blockpos1 = blockpos.func_177978_c();
			BlockPos blockpos2 = blockpos.func_177974_f();
			BlockPos blockpos3 = blockpos.func_177968_d();
			BlockPos blockpos4 = blockpos.func_177976_e();
			BlockState blockstate = iblockreader.func_180495_p(blockpos1);
			BlockState blockstate1 = iblockreader.func_180495_p(blockpos2);
			BlockState blockstate2 = iblockreader.func_180495_p(blockpos3);
			BlockState blockstate3 = iblockreader.func_180495_p(blockpos4);
			boolean flag = func_220113_a(blockstate, blockstate.func_224755_d(iblockreader, blockpos1, Direction.SOUTH), Direction.SOUTH);
			boolean flag1 = func_220113_a(blockstate1, blockstate1.func_224755_d(iblockreader, blockpos2, Direction.WEST), Direction.WEST);
			boolean flag2 = func_220113_a(blockstate2, blockstate2.func_224755_d(iblockreader, blockpos3, Direction.NORTH), Direction.NORTH);
			boolean flag3 = func_220113_a(blockstate3, blockstate3.func_224755_d(iblockreader, blockpos4, Direction.EAST), Direction.EAST);
			// false only for a straight north-south or east-west run
			boolean flag4 = !flag || flag1 || !flag2 || flag3;
			// Example: north and south only (flag and flag2 true) fails the first clause, and east
			// and west only fails the second; any other mix, including no connections, keeps flag4
			// true.
			flag4 = flag4 && (flag || !flag1 || flag2 || !flag3);
			BlockState blockstate4 = this.func_176223_P();
			// Even in a straight run, field_176256_a is set when func_175623_d fails for the
			// position from func_177984_a.
			blockstate4 = blockstate4.func_206870_a(field_176256_a, Boolean.valueOf(flag4 || !iblockreader.func_175623_d(blockpos.func_177984_a())));
			blockstate4 = blockstate4.func_206870_a(field_196409_a, Boolean.valueOf(flag));
			blockstate4 = blockstate4.func_206870_a(field_196411_b, Boolean.valueOf(flag1));
			blockstate4 = blockstate4.func_206870_a(field_196413_c, Boolean.valueOf(flag2));
			blockstate4 = blockstate4.func_206870_a(field_196414_y, Boolean.valueOf(flag3));
			// True only when the fluid already at the spot is exactly Fluids.field_204546_a.
			return blockstate4.func_206870_a(field_204514_u, Boolean.valueOf(ifluidstate.func_206886_c() == Fluids.field_204546_a));
		}

		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos,
				BlockPos facingPos) {
			// While field_204514_u is set, each neighbour change schedules a tick of that fluid
			// here, using the delay it reports for this world.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}
			// Changes from below are left wholly to the parent class.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			} else {
				// Only the side named by facing is re-tested, from the neighbour's opposite face;
				// the other three keep their stored values, so for UP only field_176256_a can
				// change.
				Direction direction = facing.func_176734_d();
				boolean flag = facing == Direction.NORTH
						? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196409_a);
				boolean flag1 = facing == Direction.EAST
						? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196411_b);
				boolean flag2 = facing == Direction.SOUTH
						? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196413_c);
				boolean flag3 = facing == Direction.WEST
						? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196414_y);
				// false only for a straight north-south or east-west run
				boolean flag4 = !flag || flag1 || !flag2 || flag3;
				flag4 = flag4 && (flag || !flag1 || flag2 || !flag3);
				// Same rule as placement for field_176256_a; field_204514_u passes through from
				// stateIn unchanged.
				return stateIn.func_206870_a(field_176256_a, Boolean.valueOf(flag4 || !worldIn.func_175623_d(currentPos.func_177984_a())))
						.func_206870_a(field_196409_a, Boolean.valueOf(flag)).func_206870_a(field_196411_b, Boolean.valueOf(flag1))
						.func_206870_a(field_196413_c, Boolean.valueOf(flag2)).func_206870_a(field_196414_y, Boolean.valueOf(flag3));
			}
		}

		/**
		 * Constant false for any state and position.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		/**
		 * Constant true for any state and position.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's loot result wins when non-empty; only an empty one falls back to a
			// single item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
