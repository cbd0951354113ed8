/*
 * Registers a wall block, its inventory item and its client render layer with the mod's element
 * framework. initElements queues suppliers for the block and for a BlockItem in the walls item
 * group. Forge then injects the registered block into the @ObjectHolder field, and both the item
 * supplier and clientLoad read that field. CustomBlock works out its four side connections, its
 * post and a fluid flag when it is placed. On later neighbour updates it recomputes only the side
 * that touches the changed neighbour, and it drops itself when the inherited drops are empty.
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
public class WallsAndesiteCyanBlock extends StonesBricksModElements.ModElement {

	/**
	 * Forge fills this field by registry name after registration, so it is null until then; the
	 * path here must match the name set in CustomBlock's constructor.
	 */
	@ObjectHolder("calrinex:wallsandesitecyan")
	public static final Block block = null;

	public WallsAndesiteCyanBlock(StonesBricksModElements instance) {
		super(instance, 528);
	}

	@Override

	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block, so it must run only after the block is registered and
		// injected. If block is still null, getRegistryName throws, and the item takes the block's
		// registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksWallsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)

	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client dist and reads the injected block, so it relies on block
		// registration having finished before client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends WallBlock {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6.0f)

					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
					.func_226896_b_());
			// This name must equal the path in the @ObjectHolder value above. A mismatch leaves
			// block null and breaks item creation.
			setRegistryName("wallsandesitecyan");
		}

		// Connects to other walls, to fence gates facing the right way, or to solid sides of blocks that allow attachment
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			boolean flag = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Evaluates as (not excluded by func_220073_a and checkattach) or flag. A wall or
			// matching gate connects even on a side that cannot be attached to, and an excluded
			// block connects only if it is itself a wall or matching gate.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader worldReader = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			// Read at the placement position and later used only to set the fluid flag. The flag
			// is true only when the fluid is exactly Fluids.field_204546_a, and any other fluid or
			// none leaves it false.
			IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos northPos = pos.func_177978_c();
			BlockPos eastPos = pos.func_177974_f();
			BlockPos southPos = pos.func_177968_d();
			BlockPos westPos = pos.func_177976_e();
			BlockState northState = worldReader.func_180495_p(northPos);
			BlockState eastState = worldReader.func_180495_p(eastPos);
			BlockState southState = worldReader.func_180495_p(southPos);
			BlockState westState = worldReader.func_180495_p(westPos);
			// Each neighbour is tested on the side that points back at this block (SOUTH for the
			// north neighbour), both for the attachment check and for fence-gate orientation.
			boolean north = func_220113_a(northState, northState.func_224755_d(worldReader, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean east = func_220113_a(eastState, eastState.func_224755_d(worldReader, eastPos, Direction.WEST), Direction.WEST);
			boolean south = func_220113_a(southState, southState.func_224755_d(worldReader, southPos, Direction.NORTH), Direction.NORTH);
			boolean west = func_220113_a(westState, westState.func_224755_d(worldReader, westPos, Direction.EAST), Direction.EAST);
			// The post is dropped only for a straight run with nothing above
			boolean up = (!north || east || !south || west) && (north || !east || south || !west) || !worldReader.func_175623_d(pos.func_177984_a());
			// Starts from the default state and sets the post, all four sides and the fluid flag
			// explicitly, so nothing carries over from an earlier state.
			return this.func_176223_P().func_206870_a(field_176256_a, Boolean.valueOf(up)).func_206870_a(field_196409_a, Boolean.valueOf(north))
					.func_206870_a(field_196411_b, Boolean.valueOf(east))
					.func_206870_a(field_196413_c, Boolean.valueOf(south))
					.func_206870_a(field_196414_y, Boolean.valueOf(west))
					.func_206870_a(field_204514_u, Boolean.valueOf(fluidState.func_206886_c() == Fluids.field_204546_a));
		}

		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
			// While the fluid flag is set, each update passes the position, that fluid and a value
			// the fluid derives from the world to the world's func_205219_F_ object, before the
			// shape is recomputed.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}
			// Changes below leave the connections alone and are handled entirely by the
			// superclass.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			} else {
				// Gives the side of the neighbour facing back toward this block, matching what
				// placement passes explicitly.
				Direction direction = facing.func_176734_d();
				// Only the side equal to facing is re-evaluated and the other three keep their
				// stored values. When facing is UP, no side matches, so only up changes.
				boolean north = facing == Direction.NORTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196409_a);
				boolean east = facing == Direction.EAST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196411_b);
				boolean south = facing == Direction.SOUTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196413_c);
				boolean west = facing == Direction.WEST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196414_y);
				// Uses the same rule as placement, recomputed on every non-down update because the
				// post depends on all four sides and the position above.
				boolean up = (!north || east || !south || west) && (north || !east || south || !west) || !worldIn.func_175623_d(currentPos.func_177984_a());
				return stateIn.func_206870_a(field_176256_a, Boolean.valueOf(up)).func_206870_a(field_196409_a, Boolean.valueOf(north))
						.func_206870_a(field_196411_b, Boolean.valueOf(east))
						.func_206870_a(field_196413_c, Boolean.valueOf(south))
						.func_206870_a(field_196414_y, Boolean.valueOf(west));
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
			// If the inherited drops come back empty, for example because no loot entries apply,
			// the block drops one of itself. Otherwise the inherited list is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
