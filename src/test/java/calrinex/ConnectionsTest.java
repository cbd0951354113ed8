/*
 * Checks how each fence and each wall registered by the loaded mod connects to its neighbours. The
 * fence test places nothing: it calls the fence's own join rule through joins, giving it the
 * neighbour's solid-face answer for one fixed position. The wall test puts each wall into a new
 * World with place, then changes neighbours with setBlockState and reads the wall back after each
 * change. It therefore expects the world to work out the wall's sides, post and water again
 * whenever a neighbour changes. Every assertion carries the block's registry name, so a failure
 * shows which block broke.
 */
package calrinex;

import static calrinex.LoadedMod.blocks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class ConnectionsTest {
	/**
	 * Every lookup and placement uses this one position; the wall test sets neighbours to its
	 * north, south, east and west and directly above it.
	 */
	private static final BlockPos POS = new BlockPos(0, 64, 0);
	/** A gate facing north: its posts stand to the east and the west. */
	private static final BlockState GATE = new FenceGateBlock(Block.Properties.func_200945_a(Material.field_151575_d)).func_176223_P();
	/**
	 * Its material is solid, so each of its faces counts as a full solid face, and fences and
	 * walls join it on any side.
	 */
	private static final BlockState SOLID = Blocks.field_150343_Z.func_176223_P();
	/**
	 * Air's material is not solid, so none of its faces is solid and nothing joins it through the
	 * solid-face rule.
	 */
	private static final BlockState AIR = Blocks.field_150350_a.func_176223_P();

	/**
	 * The solid-face check and the join rule both get the same face, which is the side of the
	 * fence where the neighbour lies; the World is new and empty because only the neighbour's own
	 * state decides the answer.
	 */
	private static boolean joins(FenceBlock fence, BlockState neighbour, Direction face) {
		return fence.func_220111_a(neighbour, neighbour.func_224755_d(new World(), POS, face), face);
	}

	@Test
	void fencesJoinTheirMaterialGatesFacingThemAndSolidFaces() {
		// All fences from the registry, including any subclasses of FenceBlock, so every fence is
		// checked against the others.
		List<FenceBlock> fences = blocks(FenceBlock.class);
		for (FenceBlock fence : fences) {
			String name = fence.getRegistryName().toString();
			// get throws when every fence shares one material, so this test needs fences of at
			// least two materials.
			FenceBlock other = fences.stream().filter(f -> f.func_176223_P().func_185904_a() != fence.func_176223_P().func_185904_a())
					.findFirst().get();
			// Falls back to the fence itself when no other fence shares its material; that still
			// joins, because the rule only compares materials.
			FenceBlock sibling = fences.stream().filter(f -> f != fence && f.func_176223_P().func_185904_a() == fence.func_176223_P().func_185904_a())
					.findFirst().orElse(fence);
			// Fences of the same material join each other; the next line checks that fences of
			// other materials do not.
			assertTrue(joins(fence, sibling.func_176223_P(), Direction.SOUTH), name);
			assertFalse(joins(fence, other.func_176223_P(), Direction.SOUTH), name);
			// GATE faces north: WEST rotates clockwise to NORTH, whose Z axis matches the gate's,
			// so the fence meets a post; SOUTH rotates to WEST on the X axis, so the next line
			// expects no join.
			assertTrue(joins(fence, GATE, Direction.WEST), name);
			assertFalse(joins(fence, GATE, Direction.SOUTH), name);
			// The gate's faces are never solid, so only this pair tests the solid-face branch of
			// the rule.
			assertTrue(joins(fence, SOLID, Direction.EAST), name);
			assertFalse(joins(fence, AIR, Direction.EAST), name);
		}
	}

	/**
	 * Reads the state back from the world instead of returning the placement state, so the
	 * assertions see what the world holds.
	 */
	private static BlockState place(World world, Block block) {
		world.setBlockState(POS, block.func_196258_a(new BlockItemUseContext(world, POS)));
		return world.func_180495_p(POS);
	}

	/**
	 * Puts all five flags into one list, so a failure shows the whole north, east, south, west, up
	 * pattern at once.
	 */
	private static void assertSides(BlockState wall, boolean north, boolean east, boolean south, boolean west, boolean up) {
		String name = wall.func_177230_c().getRegistryName().toString();
		// The order of this list must match the order of the boolean parameters.
		List<IProperty<Boolean>> sides = List.of(WallBlock.field_196409_a, WallBlock.field_196411_b, WallBlock.field_196413_c,
				WallBlock.field_196414_y, WallBlock.field_176256_a);
		assertEquals(List.of(north, east, south, west, up), sides.stream().map(wall::func_177229_b).toList(), name);
	}

	@Test
	void wallsJoinTheirNeighboursAndStandAPostUnlessRunningStraight() {
		// Each wall gets two fresh worlds: one for a straight run and one for a corner in water.
		for (WallBlock wall : blocks(WallBlock.class)) {
			String name = wall.getRegistryName().toString();
			World straight = new World();
			straight.setBlockState(POS.func_177978_c(), wall.func_176223_P());
			straight.setBlockState(POS.func_177968_d(), wall.func_176223_P());
			// Walls run north and south with a solid block above, so a post is expected even
			// though the run is straight.
			straight.setBlockState(POS.func_177984_a(), SOLID);
			BlockState placed = place(straight, wall);
			assertSides(placed, true, false, true, false, true);
			assertFalse(placed.func_177229_b(WallBlock.field_204514_u), name);
			// Once the block above is gone, a straight north-south run with nothing above stands
			// no post.
			straight.setBlockState(POS.func_177984_a(), AIR);
			assertSides(straight.func_180495_p(POS), true, false, true, false, false);
			// Joining a solid block to the east breaks the straight run, so the post comes back.
			straight.setBlockState(POS.func_177974_f(), SOLID);
			assertSides(straight.func_180495_p(POS), true, true, true, false, true);
			// With only east and south joined, the run is a corner and the post stays.
			straight.setBlockState(POS.func_177978_c(), AIR);
			assertSides(straight.func_180495_p(POS), false, true, true, false, true);
			// The wall was never waterlogged, so no water tick may be pending at its position.
			assertFalse(straight.func_205219_F_().isTickScheduled(POS, Fluids.field_204546_a), name);

			// A wall to the north, gates facing north to the east and south, and water at the
			// wall's own position before it is placed.
			World corner = new World();
			corner.setBlockState(POS.func_177978_c(), wall.func_176223_P());
			corner.setBlockState(POS.func_177974_f(), GATE);
			corner.setBlockState(POS.func_177968_d(), GATE);
			corner.setFluidState(POS, Fluids.field_204546_a.getDefaultState());
			placed = place(corner, wall);
			// The east gate shows its post to the wall (EAST rotates to SOUTH, Z axis), but the
			// south gate shows its side (SOUTH rotates to WEST, X axis), so only north and east
			// join; that is not a straight run, so up stays true.
			assertSides(placed, true, true, false, false, true);
			// Placing into a position that already holds the fluid makes the wall waterlogged.
			assertTrue(placed.func_177229_b(WallBlock.field_204514_u), name);
			corner.setBlockState(POS.func_177976_e(), SOLID);
			assertSides(corner.func_180495_p(POS), true, true, false, true, true);
			// After a neighbour changes, a waterlogged wall is expected to have a tick of its
			// fluid scheduled at its position.
			assertTrue(corner.func_205219_F_().isTickScheduled(POS, Fluids.field_204546_a), name);
		}
	}
}
