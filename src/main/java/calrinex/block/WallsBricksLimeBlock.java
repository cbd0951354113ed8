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
public class WallsBricksLimeBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this field once "calrinex:wallsbrickslime" is registered; until then it
	 * reads null.
	 */
	@ObjectHolder("calrinex:wallsbrickslime")
	public static final Block block = null;
	public WallsBricksLimeBlock(StonesBricksModElements instance) {
		super(instance, 446);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when it runs; before the holder is filled it would pass
		// null, so it must run after the block is registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksWallsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e)
				.func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30.0f).func_200951_a(0).harvestLevel(0)
				.harvestTool(ToolType.PICKAXE).func_226896_b_());
			// This name must match the path in the ObjectHolder key, or block is never filled.
			setRegistryName("wallsbrickslime");
		}

		/**
		 * Returns whether this wall connects to the adjacent block on the given side.
		 * 
		 * @param checkattach Whether the adjacent block's side facing this wall is solid.
		 * @param direction   The side of the adjacent block that faces this wall.
		 * @return Whether or not connections should be made between the adjacent block and this wall face.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction direction) {
			// If the adjacent is a WallBlock or a FenceGateBlock facing the correct direction, a connection is allowed
			boolean isConnectable = (state.func_177230_c() instanceof WallBlock || (state.func_177230_c() instanceof FenceGateBlock ? FenceGateBlock.func_220253_a(state, direction) : false));
			// A solid facing side connects only when func_220073_a rejects the block; walls and
			// matching fence gates connect either way.
			return ((!func_220073_a(state.func_177230_c()) && checkattach) || isConnectable);
		}
		
		// Retrieves the correct blockstate for where the wall should be facing when placed
		@Override
		public BlockState func_196258_a(BlockItemUseContext ctx) {
			IWorldReader iblockreader = ctx.func_195991_k();
			BlockPos blockpos = ctx.func_195995_a();
			// Read at the placement spot, so field_204514_u is set only when that fluid equals
			// Fluids.field_204546_a.
			IFluidState ifluidstate = ctx.func_195991_k().func_204610_c(ctx.func_195995_a());
			BlockPos blockpos1 = blockpos.func_177978_c(); // Block position to the north
			BlockPos blockpos2 = blockpos.func_177974_f(); // Block position to the east
			BlockPos blockpos3 = blockpos.func_177968_d(); // Block position to the south
			BlockPos blockpos4 = blockpos.func_177976_e(); // Block position to the west
			BlockState blockstate = iblockreader.func_180495_p(blockpos1); // The north block
			BlockState blockstate1 = iblockreader.func_180495_p(blockpos2); // The east block
			BlockState blockstate2 = iblockreader.func_180495_p(blockpos3); // The south block
			BlockState blockstate3 = iblockreader.func_180495_p(blockpos4); // The west block

			// Each neighbour is tested on its face toward this wall, the opposite of its offset:
			// north uses SOUTH, east uses WEST.
			boolean connectsNorth = func_220113_a(blockstate, blockstate.func_224755_d(iblockreader, blockpos1, Direction.SOUTH), Direction.SOUTH);
			boolean connectsEast = func_220113_a(blockstate1, blockstate1.func_224755_d(iblockreader, blockpos2, Direction.WEST), Direction.WEST);
			boolean connectsSouth = func_220113_a(blockstate2, blockstate2.func_224755_d(iblockreader, blockpos3, Direction.NORTH), Direction.NORTH);
			boolean connectsWest = func_220113_a(blockstate3, blockstate3.func_224755_d(iblockreader, blockpos4, Direction.EAST), Direction.EAST);
			
			// Example: north and south connected with east and west not makes the first clause
			// false, so flag is false; adding east makes both clauses true.
			boolean flag = (!connectsNorth || connectsEast || !connectsSouth || connectsWest) && (connectsNorth || !connectsEast || connectsSouth || !connectsWest); // flag is false when only one pair of opposite sides is connected
			// field_176256_a stays true unless flag is false and func_175623_d holds for the
			// position above.
			return this.func_176223_P().func_206870_a(field_176256_a, flag || !iblockreader.func_175623_d(blockpos.func_177984_a()))
					.func_206870_a(field_196409_a, connectsNorth).func_206870_a(field_196411_b, connectsEast).func_206870_a(field_196413_c, connectsSouth)
					.func_206870_a(field_196414_y, connectsWest).func_206870_a(field_204514_u, ifluidstate.func_206886_c() == Fluids.field_204546_a);
		}

		// Handles the updates of the connections when adjacent blocks change
		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
			// This runs before any return, so a set field_204514_u schedules a fluid tick here for
			// every direction, DOWN included.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}

			// Changes below go to super; no side is recomputed here.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			} else {
				Direction oppositeFacing = facing.func_176734_d();
				// Only the side that changed is recomputed; the other three keep their values from
				// stateIn.
				boolean connectsNorth = facing == Direction.NORTH ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, oppositeFacing), oppositeFacing) : stateIn.func_177229_b(field_196409_a);
				boolean connectsEast = facing == Direction.EAST ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, oppositeFacing), oppositeFacing) : stateIn.func_177229_b(field_196411_b);
				boolean connectsSouth = facing == Direction.SOUTH ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, oppositeFacing), oppositeFacing) : stateIn.func_177229_b(field_196413_c);
				boolean connectsWest = facing == Direction.WEST ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, oppositeFacing), oppositeFacing) : stateIn.func_177229_b(field_196414_y);
				// For UP no side matches, so all four stay and only the post is re-evaluated
				// against the new block above.
				boolean flag = (!connectsNorth || connectsEast || !connectsSouth || connectsWest) && (connectsNorth || !connectsEast || connectsSouth || !connectsWest);
				// If only one pair of opposite sides is connected and nothing is above, there is no post on this wall
				return stateIn.func_206870_a(field_176256_a, flag || !worldIn.func_175623_d(currentPos.func_177984_a())).func_206870_a(field_196409_a, connectsNorth)
						.func_206870_a(field_196411_b, connectsEast).func_206870_a(field_196413_c, connectsSouth).func_206870_a(field_196414_y, connectsWest);
			}
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader reader, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState bs, IBlockReader br, BlockPos loc) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned as is; only an empty one falls back to a single
			// item of this block, in an immutable list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
