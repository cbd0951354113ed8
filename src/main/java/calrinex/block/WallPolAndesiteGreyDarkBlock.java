/*
 * Defines a wall block and its item and queues both with the mod's element system through
 * suppliers. Forge later fills the static block holder, which the item supplier and the client
 * render hook then read. CustomBlock extends WallBlock and recomputes its side links and post flag
 * on placement and on neighbour changes, using one private connection test in both paths. A fluid
 * flag recorded when placed triggers a fluid tick on each later neighbour update, and if the loot
 * table drops nothing a single copy of the block drops instead.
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
public class WallPolAndesiteGreyDarkBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this after registration. The key must match "calrinex:" plus the name set
	 * in CustomBlock, or the field stays null.
	 */
	@ObjectHolder("calrinex:wall_pol_andesite_grey_dark")
	public static final Block block = null;
	public WallPolAndesiteGreyDarkBlock(StonesBricksModElements instance) {
		super(instance, 2433);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() is called when this supplier runs, so the holder must already be
		// filled; a null holder makes it throw. The item gets the block's own registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksWallsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	/**
	 * Runs on the client only and needs the registered block in the holder.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1.5F, 6.0F).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
					.func_226896_b_());
			setRegistryName("wall_pol_andesite_grey_dark");
		}

		/**
		 * Tests one neighbour: face is its side toward this block, and solidSide is what
		 * func_224755_d reported for that side.
		 */
		private boolean func_220113_a(BlockState state, boolean solidSide, Direction face) {
			// Because && binds before ||, a WallBlock always counts, and a FenceGateBlock counts
			// only if FenceGateBlock.func_220253_a holds for this face.
			boolean connectable = state.func_177230_c() instanceof WallBlock
					|| state.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, face);
			// Otherwise the neighbour needs both a solid side and a false result from
			// func_220073_a for its block.
			return !func_220073_a(state.func_177230_c()) && solidSide || connectable;
		}

		/**
		 * Builds from the default state, so nothing of an earlier state carries over into the
		 * placed block.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos northPos = pos.func_177978_c();
			BlockPos eastPos = pos.func_177974_f();
			BlockPos southPos = pos.func_177968_d();
			BlockPos westPos = pos.func_177976_e();
			BlockState northState = world.func_180495_p(northPos);
			BlockState eastState = world.func_180495_p(eastPos);
			BlockState southState = world.func_180495_p(southPos);
			BlockState westState = world.func_180495_p(westPos);
			// The face passed is the neighbour's side facing back: SOUTH for the northern
			// neighbour, WEST for the eastern, NORTH for the southern, EAST for the western.
			boolean north = this.func_220113_a(northState,
					northState.func_224755_d(world, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean east = this.func_220113_a(eastState,
					eastState.func_224755_d(world, eastPos, Direction.WEST), Direction.WEST);
			boolean south = this.func_220113_a(southState,
					southState.func_224755_d(world, southPos, Direction.NORTH), Direction.NORTH);
			boolean west = this.func_220113_a(westState,
					westState.func_224755_d(world, westPos, Direction.EAST), Direction.EAST);
			// a post is needed unless the wall runs straight through, or when something is above
			boolean notNorthSouth = !north || east || !south || west;
			boolean notEastWest = north || !east || south || !west;
			return this.func_176223_P()
					.func_206870_a(field_176256_a,
							Boolean.valueOf((notNorthSouth && notEastWest) || !world.func_175623_d(pos.func_177984_a())))
					.func_206870_a(field_196409_a, Boolean.valueOf(north)).func_206870_a(field_196411_b, Boolean.valueOf(east))
					.func_206870_a(field_196413_c, Boolean.valueOf(south)).func_206870_a(field_196414_y, Boolean.valueOf(west))
					.func_206870_a(field_204514_u, Boolean.valueOf(fluidState.func_206886_c() == Fluids.field_204546_a));
		}

		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState,
				IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
			// If the fluid flag is set, each update queues a tick for that fluid here with the
			// delay that fluid gives for this world.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a,
						Fluids.field_204546_a.func_205569_a(worldIn));
			}
			// DOWN is left to WallBlock; any horizontal facing recomputes only its own side and
			// keeps the other three from stateIn.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			} else {
				Direction opposite = facing.func_176734_d();
				boolean north = facing == Direction.NORTH ? this.func_220113_a(facingState,
						facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
						: stateIn.func_177229_b(field_196409_a);
				boolean east = facing == Direction.EAST ? this.func_220113_a(facingState,
						facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
						: stateIn.func_177229_b(field_196411_b);
				boolean south = facing == Direction.SOUTH ? this.func_220113_a(facingState,
						facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
						: stateIn.func_177229_b(field_196413_c);
				boolean west = facing == Direction.WEST ? this.func_220113_a(facingState,
						facingState.func_224755_d(worldIn, facingPos, opposite), opposite)
						: stateIn.func_177229_b(field_196414_y);
				boolean notNorthSouth = !north || east || !south || west;
				boolean notEastWest = north || !east || south || !west;
				// Starts from stateIn, so the fluid flag carries over unchanged.
				return stateIn
						.func_206870_a(field_176256_a,
								Boolean.valueOf((notNorthSouth && notEastWest) || !worldIn.func_175623_d(currentPos.func_177984_a())))
						.func_206870_a(field_196409_a, Boolean.valueOf(north)).func_206870_a(field_196411_b, Boolean.valueOf(east))
						.func_206870_a(field_196413_c, Boolean.valueOf(south)).func_206870_a(field_196414_y, Boolean.valueOf(west));
			}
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
			// Reached only when the loot table returns an empty list; one item of this block,
			// count 1.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
