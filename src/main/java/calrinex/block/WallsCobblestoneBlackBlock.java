/*
 * Registers a WallBlock subclass and its BlockItem via the mod's element lists and sets its render
 * layer on the client. The item supplier and clientLoad read the static block field, so both need
 * the registry to have filled it before they run. CustomBlock derives four side connections and a
 * post flag from its neighbours through one shared test, when placed and again after each
 * neighbour change.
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
public class WallsCobblestoneBlackBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this final field with the registered block; before that it is null.
	 */
	@ObjectHolder("calrinex:wallscobblestoneblack")
	public static final Block block = null;
	public WallsCobblestoneBlackBlock(StonesBricksModElements instance) {
		super(instance, 455);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calling this supplier before injection throws NullPointerException on block; copying the
		// block's registry name makes the item share the block's id.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksWallsItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			// Pickaxe at harvest level 0; the registry name set next equals the path named in the
			// ObjectHolder above.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
					.func_226896_b_());
			setRegistryName("wallscobblestoneblack");
		}
		/**
		 * && binds tighter than ||, so a WallBlock neighbour always connects, and a FenceGateBlock
		 * connects when func_220253_a accepts face. Anything else connects only with checkattach
		 * true and func_220073_a false for its block. A neighbouring wall connects even if
		 * checkattach is false.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			boolean connects = state.func_177230_c() instanceof WallBlock
					|| (state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face));
			return !func_220073_a(state.func_177230_c()) && checkattach || connects;
		}
		/**
		 * Every neighbour is tested on its face toward this block, e.g. the west neighbour on its
		 * EAST face, with checkattach from func_224755_d; the results are set on the default
		 * state.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader worldReader = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			// field_204514_u is true only if the fluid already here is Fluids.field_204546_a;
			// func_196271_a checks it on each update.
			IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos northPos = pos.func_177978_c();
			BlockPos eastPos = pos.func_177974_f();
			BlockPos southPos = pos.func_177968_d();
			BlockPos westPos = pos.func_177976_e();
			BlockState northState = worldReader.func_180495_p(northPos);
			BlockState eastState = worldReader.func_180495_p(eastPos);
			BlockState southState = worldReader.func_180495_p(southPos);
			BlockState westState = worldReader.func_180495_p(westPos);
			boolean north = this.func_220113_a(northState,
					northState.func_224755_d(worldReader, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean east = this.func_220113_a(eastState,
					eastState.func_224755_d(worldReader, eastPos, Direction.WEST), Direction.WEST);
			boolean south = this.func_220113_a(southState,
					southState.func_224755_d(worldReader, southPos, Direction.NORTH), Direction.NORTH);
			boolean west = this.func_220113_a(westState,
					westState.func_224755_d(worldReader, westPos, Direction.EAST), Direction.EAST);
			// the post is shown unless the wall runs straight through, or when something sits above
			boolean up = (!north || east || !south || west) && (north || !east || south || !west)
					|| !worldReader.func_175623_d(pos.func_177984_a());
			// up becomes false only for a straight run while func_175623_d is true above. A
			// straight run is north and south true with east and west false, or the opposite. With
			// south alone true, neither clause fails, so up is true.
			return this.func_176223_P().func_206870_a(field_176256_a, up).func_206870_a(field_196409_a, north)
					.func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south)
					.func_206870_a(field_196414_y, west)
					.func_206870_a(field_204514_u, fluidState.func_206886_c() == Fluids.field_204546_a);
		}
		/**
		 * If field_204514_u is set, a tick of Fluids.field_204546_a is scheduled at this position
		 * with func_205569_a's value before anything else; DOWN changes go to the superclass.
		 */
		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn,
				BlockPos currentPos, BlockPos facingPos) {
			if ((Boolean) stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a,
						Fluids.field_204546_a.func_205569_a(worldIn));
			}
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			} else {
				Direction opposite = facing.func_176734_d();
				// Just the side equal to facing is retested and the others are copied from
				// stateIn; an UP change equals none, so only up changes.
				boolean north = facing == Direction.NORTH
						? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
						: (Boolean) stateIn.func_177229_b(field_196409_a);
				boolean east = facing == Direction.EAST
						? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
						: (Boolean) stateIn.func_177229_b(field_196411_b);
				boolean south = facing == Direction.SOUTH
						? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
						: (Boolean) stateIn.func_177229_b(field_196413_c);
				boolean west = facing == Direction.WEST
						? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
						: (Boolean) stateIn.func_177229_b(field_196414_y);
				boolean up = (!north || east || !south || west) && (north || !east || south || !west)
						|| !worldIn.func_175623_d(currentPos.func_177984_a());
				// field_204514_u keeps whatever value stateIn had.
				return stateIn.func_206870_a(field_176256_a, up).func_206870_a(field_196409_a, north)
						.func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south)
						.func_206870_a(field_196414_y, west);
			}
		}
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// False for every argument.
			return false;
		}
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// True for every argument.
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty superclass drops are returned unchanged; an empty result is swapped for
			// one item of this block in an unmodifiable singleton list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
