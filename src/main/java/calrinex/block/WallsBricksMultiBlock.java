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
public class WallsBricksMultiBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this field once "calrinex:wallsbricksmulti" is registered; until then it is
	 * null.
	 */
	@ObjectHolder("calrinex:wallsbricksmulti")
	public static final Block block = null;
	public WallsBricksMultiBlock(StonesBricksModElements instance) {
		super(instance, 454);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read only when this supplier runs; run before the holder is filled, it would
		// pass null.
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
			// Must match the path in the ObjectHolder key, or block is never filled.
			setRegistryName("wallsbricksmulti");
		}

		/**
		 * Returns whether this wall connects to the adjacent block on the given side.
		 * 
		 * @param checkattach Whether the adjacent block's side facing this wall is solid.
		 * @param direction   The side of the adjacent block that faces this wall.
		 * @return Whether or not connections should be made between the adjacent block and this wall face.
		 */
		private boolean func_220113_a(BlockState blockstate, boolean checkattach, Direction direction) {
			// If the adjacent is a WallBlock or a FenceGateBlock facing the correct direction, a connection is allowed
			boolean isConnectable = (blockstate.func_177230_c() instanceof WallBlock || (blockstate.func_177230_c() instanceof FenceGateBlock ? FenceGateBlock.func_220253_a(blockstate, direction) : false));
			// A solid facing side connects only if func_220073_a rejects the block; walls and
			// matching fence gates connect either way.
			return ((!func_220073_a(blockstate.func_177230_c()) && checkattach) || isConnectable);
		}
		
		// Retrieves the correct blockstate for where the wall should be facing when placed
		@Override
		public BlockState func_196258_a(BlockItemUseContext blockitemusecontext) {
			IWorldReader iBlockReader = blockitemusecontext.func_195991_k();
			BlockPos bp = blockitemusecontext.func_195995_a();
			// field_204514_u becomes true only when the fluid here equals Fluids.field_204546_a.
			IFluidState ifluidstate = blockitemusecontext.func_195991_k().func_204610_c(blockitemusecontext.func_195995_a());
			BlockPos northBp = bp.func_177978_c(); // Block position to the north
			BlockPos eastBp = bp.func_177974_f(); // Block position to the east
			BlockPos southBp = bp.func_177968_d(); // Block position to the south
			BlockPos westBp = bp.func_177976_e(); // Block position to the west
			BlockState northBs = iBlockReader.func_180495_p(northBp); // The north block
			BlockState eastBs = iBlockReader.func_180495_p(eastBp); // The east block
			BlockState southBs = iBlockReader.func_180495_p(southBp); // The south block
			BlockState westBs = iBlockReader.func_180495_p(westBp); // The west block

			// Every neighbour is checked on the face pointing back at this wall: north on SOUTH,
			// east on WEST.
			boolean connectsNorth = func_220113_a(northBs, northBs.func_224755_d(iBlockReader, northBp, Direction.SOUTH), Direction.SOUTH);
			boolean connectsEast = func_220113_a(eastBs, eastBs.func_224755_d(iBlockReader, eastBp, Direction.WEST), Direction.WEST);
			boolean connectsSouth = func_220113_a(southBs, southBs.func_224755_d(iBlockReader, southBp, Direction.NORTH), Direction.NORTH);
			boolean connectsWest = func_220113_a(westBs, westBs.func_224755_d(iBlockReader, westBp, Direction.EAST), Direction.EAST);
			
			// Example: north and south true with east and west false fails the first clause, so
			// flag is false; north and east true passes both.
			boolean flag = (!connectsNorth || connectsEast || !connectsSouth || connectsWest) && (connectsNorth || !connectsEast || connectsSouth || !connectsWest); // flag is false when only one pair of opposite sides is connected
			// field_176256_a stays true unless flag is false and func_175623_d holds for the
			// position above.
			return this.func_176223_P().func_206870_a(field_176256_a, flag || !iBlockReader.func_175623_d(bp.func_177984_a()))
					.func_206870_a(field_196409_a, connectsNorth).func_206870_a(field_196411_b, connectsEast).func_206870_a(field_196413_c, connectsSouth)
					.func_206870_a(field_196414_y, connectsWest).func_206870_a(field_204514_u, ifluidstate.func_206886_c() == Fluids.field_204546_a);
		}

		// Handles the updates of the connections when adjacent blocks change
		@Override
		public BlockState func_196271_a(BlockState bs, Direction dir, BlockState nbs, IWorld world, BlockPos bp, BlockPos nbp) {
			// This precedes every return, so a set field_204514_u schedules a fluid tick for every
			// direction, DOWN included.
			if (bs.func_177229_b(field_204514_u)) {
				world.func_205219_F_().func_205360_a(bp, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}

			// Changes below are passed to super; no side is recomputed here.
			if (dir == Direction.DOWN) {
				return super.func_196271_a(bs, dir, nbs, world, bp, nbp);
			} else {
				Direction opposite = dir.func_176734_d();
				// Only the side toward the changed block is recomputed; the other three keep their
				// values from bs.
				boolean connectsNorth = dir == Direction.NORTH ? func_220113_a(nbs, nbs.func_224755_d(world, nbp, opposite), opposite) : bs.func_177229_b(field_196409_a);
				boolean connectsEast = dir == Direction.EAST ? func_220113_a(nbs, nbs.func_224755_d(world, nbp, opposite), opposite) : bs.func_177229_b(field_196411_b);
				boolean connectsSouth = dir == Direction.SOUTH ? func_220113_a(nbs, nbs.func_224755_d(world, nbp, opposite), opposite) : bs.func_177229_b(field_196413_c);
				boolean connectsWest = dir == Direction.WEST ? func_220113_a(nbs, nbs.func_224755_d(world, nbp, opposite), opposite) : bs.func_177229_b(field_196414_y);
				// For UP no side matches, so all four stay and only the post is re-evaluated
				// against the new block above.
				boolean flag = (!connectsNorth || connectsEast || !connectsSouth || connectsWest) && (connectsNorth || !connectsEast || connectsSouth || !connectsWest);
				// If only one pair of opposite sides is connected and nothing is above, there is no post on this wall
				return bs.func_206870_a(field_176256_a, flag || !world.func_175623_d(bp.func_177984_a())).func_206870_a(field_196409_a, connectsNorth)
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
			// Non-empty loot table drops are returned unchanged; an empty result falls back to one
			// item of this block, in an immutable list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
