/*
 * Provides a mod element for a bedrock wall: it supplies the block and its item to the element
 * lists and sets a client render layer. CustomBlock derives four side links and a field_176256_a
 * value. func_196258_a reads all four neighbours when the block is placed, and func_196271_a
 * re-checks only the side reported as changed. The shared helper func_220113_a and one boolean
 * formula keep both paths consistent. Since the item supplier dereferences the injected block
 * field, items can only be created after blocks are registered.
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

/**
 * Registers the bedrock wall and its item. block holds the registry entry
 * "calrinex:wallsbedrock" and is null until the registry fills it.
 */
@StonesBricksModElements.ModElement.Tag
public class WallsBedrockBlock extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:wallsbedrock")
	public static final Block block = null;

	public WallsBedrockBlock(StonesBricksModElements instance) {
		super(instance, 435);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Neither lambda runs now. When the item lambda does run, block.getRegistryName() throws
		// NullPointerException unless the ObjectHolder field has already been filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksWallsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only through @OnlyIn. It needs block to be non-null, so it depends on
		// registration having finished.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			// Unlike the other walls this one uses 50f and 1200f and needs harvest level 3 with a
			// pickaxe. The name passed to setRegistryName must equal the ObjectHolder path, or
			// block stays null.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(50f, 1200f).func_200951_a(0).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("wallsbedrock");
		}

		/**
		 * Per-side link test. With && binding tighter than ||, any WallBlock links, and a
		 * FenceGateBlock links only if func_220253_a holds for face. Any other block links when
		 * checkattach is true and func_220073_a returns false for it.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			boolean connects = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || connects;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			IFluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos blockpos = pos.func_177978_c();
			BlockPos blockpos1 = pos.func_177974_f();
			BlockPos blockpos2 = pos.func_177968_d();
			BlockPos blockpos3 = pos.func_177976_e();
			BlockState blockstate = world.func_180495_p(blockpos);
			BlockState blockstate1 = world.func_180495_p(blockpos1);
			BlockState blockstate2 = world.func_180495_p(blockpos2);
			BlockState blockstate3 = world.func_180495_p(blockpos3);
			// Gives the north, east, south and west links in that order, the same order
			// func_196271_a updates them by facing. Every neighbour is asked about its face turned
			// toward this block, so the east neighbour is asked about WEST.
			boolean flag = this.func_220113_a(blockstate, blockstate.func_224755_d(world, blockpos, Direction.SOUTH), Direction.SOUTH);
			boolean flag1 = this.func_220113_a(blockstate1, blockstate1.func_224755_d(world, blockpos1, Direction.WEST), Direction.WEST);
			boolean flag2 = this.func_220113_a(blockstate2, blockstate2.func_224755_d(world, blockpos2, Direction.NORTH), Direction.NORTH);
			boolean flag3 = this.func_220113_a(blockstate3, blockstate3.func_224755_d(world, blockpos3, Direction.EAST), Direction.EAST);
			// false only for a straight north-south or east-west run
			boolean flag4 = (!flag || flag1 || !flag2 || flag3) && (flag || !flag1 || flag2 || !flag3);
			// Example with east and west walls only: the second group is
			// (false||false||false||false)=false, so flag4 is false. field_176256_a is then true
			// only when the check on pos.func_177984_a() returns false. field_204514_u is set when
			// the fluid at pos equals Fluids.field_204546_a.
			return this.func_176223_P().func_206870_a(field_176256_a, flag4 || !world.func_175623_d(pos.func_177984_a()))
					.func_206870_a(field_196409_a, Boolean.valueOf(flag)).func_206870_a(field_196411_b, Boolean.valueOf(flag1))
					.func_206870_a(field_196413_c, Boolean.valueOf(flag2)).func_206870_a(field_196414_y, Boolean.valueOf(flag3))
					.func_206870_a(field_204514_u, Boolean.valueOf(fluidstate.func_206886_c() == Fluids.field_204546_a));
		}

		/**
		 * Reacts to a single neighbour change: the flag for facing is rebuilt from facingState and
		 * the rest are read back from state. Correct results depend on state holding valid links,
		 * which placement through func_196258_a sets up.
		 */
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos,
				BlockPos facingPos) {
			// Comes before the DOWN check, so it runs on every update while field_204514_u is
			// true.
			if (state.func_177229_b(field_204514_u)) {
				world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			// DOWN goes straight to WallBlock. UP reaches the end with all four flags copied and
			// recomputes only field_176256_a.
			if (facing == Direction.DOWN)
				return super.func_196271_a(state, facing, facingState, world, pos, facingPos);
			// Used in place of the fixed faces of func_196258_a, so a later neighbour is tested
			// exactly like one present at placement.
			Direction direction = facing.func_176734_d();
			boolean flag = facing == Direction.NORTH
					? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction)
					: state.func_177229_b(field_196409_a);
			boolean flag1 = facing == Direction.EAST
					? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction)
					: state.func_177229_b(field_196411_b);
			boolean flag2 = facing == Direction.SOUTH
					? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction)
					: state.func_177229_b(field_196413_c);
			boolean flag3 = facing == Direction.WEST
					? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction)
					: state.func_177229_b(field_196414_y);
			boolean flag4 = (!flag || flag1 || !flag2 || flag3) && (flag || !flag1 || flag2 || !flag3);
			// field_204514_u is carried over unchanged from state.
			return state.func_206870_a(field_176256_a, flag4 || !world.func_175623_d(pos.func_177984_a()))
					.func_206870_a(field_196409_a, Boolean.valueOf(flag)).func_206870_a(field_196411_b, Boolean.valueOf(flag1))
					.func_206870_a(field_196413_c, Boolean.valueOf(flag2)).func_206870_a(field_196414_y, Boolean.valueOf(flag3));
		}

		/**
		 * Client-only, and it returns true for every state. Only this wall in the package
		 * overrides it.
		 */
		@OnlyIn(Dist.CLIENT)
		public boolean func_225543_m_(BlockState state) {
			return true;
		}
		/**
		 * Constant results, independent of state, reader and pos.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader reader, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * If super yields no stacks, one stack of this block is returned instead; otherwise
		 * super's list is returned unchanged.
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
