/*
 * Walks the registered blocks of the loaded mod by class and by registry-name pattern, checking
 * material, sound, hardness, resistance, harvest tool and level, drops and render layers. Most
 * families must drop exactly one stack of themselves, and name patterns pick out the exceptions.
 * Stone blocks and slabs, apart from stonebrick ones, are tested for cobble drops instead; double
 * slabs drop two, bookshelf stairs drop books, and frosted ice drops nothing.
 */
package calrinex;

import static calrinex.LoadedMod.block;
import static calrinex.LoadedMod.blocks;
import static calrinex.LoadedMod.drops;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;

class BlocksTest {
	/** Asserts that breaking the block in this state drops count of the item and nothing else. */
	private static void assertDrops(Item item, int count, BlockState state) {
		List<ItemStack> drops = drops(state);
		String name = state.func_177230_c().getRegistryName().toString();
		// Exactly one stack is required, so a count of two must arrive as one stack of two, not as
		// two stacks.
		assertEquals(1, drops.size(), name);
		assertSame(item, drops.get(0).getItem(), name);
		assertEquals(count, drops.get(0).getCount(), name);
	}

	private static void assertProperties(Block block, Material material, SoundType sound, float hardness, float resistance, ToolType tool,
			int level) {
		assertSame(material, block.func_176223_P().func_185904_a());
		assertSame(sound, block.getSoundType());
		assertEquals(hardness, block.getBlockHardness());
		assertEquals(resistance, block.getExplosionResistance());
		assertSame(tool, block.getHarvestTool());
		assertEquals(level, block.getHarvestLevel());
	}

	@Test
	void plainBlocksKeepTheirPropertiesAndDropOneOfThemselves() {
		assertProperties(block("diorite_lime"), Material.field_151576_e, SoundType.field_185851_d, 1.5f, 6f, ToolType.PICKAXE, 0);
		assertProperties(block("netherrackred"), Material.field_151578_c, SoundType.field_185849_b, 0.4f, 2f, ToolType.PICKAXE, 0);
		assertProperties(block("ironblue"), Material.field_151573_f, SoundType.field_185852_e, 5f, 30f, ToolType.PICKAXE, 0);
		assertProperties(block("smoothstoneblack"), Material.field_151576_e, SoundType.field_185851_d, 2f, 6f, ToolType.PICKAXE, 0);
		assertProperties(block("cobblebluelapis"), Material.field_151576_e, SoundType.field_185851_d, 2f, 6f, ToolType.PICKAXE, 0);
		for (Block block : blocks(Block.class)) {
			String name = block.getRegistryName().getPath();
			// Only classes extending Block directly are checked, so slabs, stairs, walls and
			// falling blocks are left to their own tests. The lookahead skips names starting with
			// stone unless brick follows, so stoneblack is skipped here.
			if (block.getClass().getSuperclass() == Block.class && !name.matches("stone(?!brick).*") && !name.startsWith("ice_"))
				assertDrops(block.asItem(), 1, block.func_176223_P());
		}
	}

	@Test
	void stoneBlocksDropTheirCobble() {
		// Each colour pairs by suffix, e.g. stoneblack must drop one cobbleblack.
		for (String colour : new String[] { "black", "bluelapis", "bluelight" })
			assertDrops(block("cobble" + colour).asItem(), 1, block("stone" + colour).func_176223_P());
	}

	@Test
	void sandAndGravelFallAndAreDugWithAShovel() {
		List<FallingBlock> falling = blocks(FallingBlock.class);
		// The loop below only demands that sand and gravel names are among these 18, not that all
		// 18 are sand or gravel.
		assertEquals(18, falling.size());
		for (Block block : blocks(Block.class)) {
			String name = block.getRegistryName().getPath();
			if (name.startsWith("sand") || name.startsWith("gravel")) {
				assertTrue(falling.contains(block), name);
				assertProperties(block, Material.field_151595_p, SoundType.field_185855_h, 0.5f, 2.5f, ToolType.SHOVEL, 0);
				assertDrops(block.asItem(), 1, block.func_176223_P());
			}
		}
	}

	@Test
	void slabsDropOnePerHalfAndStoneSlabsTheirCobbleSlab() {
		for (SlabBlock slab : blocks(SlabBlock.class)) {
			String name = slab.getRegistryName().getPath();
			BlockState bottom = slab.func_176223_P();
			// Ice slabs are left out here; the frosted one is checked in the ice test.
			if (name.startsWith("ice_"))
				continue;
			// For example, slabstoneblack must drop one slabcobbleblack, checked on the bottom
			// half only.
			if (name.matches("slabstone(?!brick).*")) {
				assertDrops(block(name.replace("slabstone", "slabcobble")).asItem(), 1, bottom);
				continue;
			}
			if (name.startsWith("slabcoarsedirt"))
				assertEquals(2.5f, slab.getExplosionResistance(), name);
			assertDrops(slab.asItem(), 1, bottom);
			assertDrops(slab.asItem(), 1, bottom.func_206870_a(SlabBlock.field_196505_a, SlabType.TOP));
			// A double slab holds two halves, so it drops one stack of two slab items.
			assertDrops(slab.asItem(), 2, bottom.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE));
		}
	}

	@Test
	void stairsDropThemselvesBookshelfStairsTheirBooksAndCoarseDirtStairsAreDugAlike() {
		for (StairsBlock stairs : blocks(StairsBlock.class)) {
			String name = stairs.getRegistryName().getPath();
			// Bookshelf stairs are excluded from the self-drop check and asserted after the loop.
			if (name.startsWith("stairs") && !name.startsWith("stairsbookshelf"))
				assertDrops(stairs.asItem(), 1, stairs.func_176223_P());
			// Both the stairs and the block of its model state must carry the same coarse dirt
			// numbers.
			if (name.startsWith("stairscoarsedirt"))
				for (Block block : List.of(stairs, stairs.getModelState().func_177230_c()))
					assertProperties(block, Material.field_151578_c, SoundType.field_185849_b, 0.5f, 2.5f, ToolType.SHOVEL, 0);
			if (name.equals("stairsfleshblock"))
				for (Block block : List.of(stairs, stairs.getModelState().func_177230_c()))
					assertSame(Material.field_151577_b, block.func_176223_P().func_185904_a(), name);
		}
		// The suffix sets the drop: empty gives one Items.field_151121_aF, while one and two give
		// that many Items.field_151122_aG as a single stack.
		assertDrops(Items.field_151121_aF, 1, block("stairsbookshelfempty").func_176223_P());
		assertDrops(Items.field_151122_aG, 1, block("stairsbookshelfone").func_176223_P());
		assertDrops(Items.field_151122_aG, 2, block("stairsbookshelftwo").func_176223_P());
	}

	@Test
	void frostedIceIsSlipperyTranslucentAndDropsNothing() {
		for (String name : new String[] { "ice_block_frosted", "ice_slab_frosted", "ice_stairs_frosted", "ice_fence_frosted",
				"ice_wall_frosted" }) {
			Block ice = block(name);
			assertEquals(0.9f, ice.getSlipperiness(), name);
			// Compared by identity, so client setup must have stored this same RenderType object
			// for the block.
			assertSame(RenderType.func_228645_f_(), RenderTypeLookup.getRenderLayers().get(ice), name);
			// allMatch is true on an empty stream, so an empty drop list passes, as does a list of
			// only empty stacks.
			assertTrue(drops(ice.func_176223_P()).stream().allMatch(ItemStack::isEmpty), name);
		}
	}
}
