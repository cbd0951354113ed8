/*
 * Checks what loading the mod leaves behind: the element list, the registries and the
 * @ObjectHolder fields, the creative tab each item lands in, and the render layers set at client
 * setup. Every test reads the one mod loaded by LoadedMod, so the tests share registries, the tab
 * list and the layer map. The tests only read this state, so the order they run in does not
 * matter.
 */
package calrinex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.jupiter.api.Test;

import calrinex.block.FleshBlockBlock;
import calrinex.block.WallsFleshBlockBlock;
import calrinex.item.ChainMailItem;
import calrinex.itemgroup.StonesAndBricksItemGroup;
import calrinex.itemgroup.StonesAndBricksSlabsItemGroup;
import calrinex.itemgroup.StonesandBricksArmorToolsItemGroup;
import calrinex.itemgroup.StonesandBricksFenceItemGroup;
import calrinex.itemgroup.StonesandBricksItemsItemGroup;
import calrinex.itemgroup.StonesandBricksStairsItemGroup;
import calrinex.itemgroup.StonesandBricksWallsItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.TieredItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

class StonesBricksModTest {
	/**
	 * Taken from the shared mod, so each test sees the same element list.
	 */
	private final StonesBricksModElements elements = LoadedMod.MOD.elements;

	@Test
	void loadingRegistersEveryElementUnderTheModAndFillsItsHolders() throws ReflectiveOperationException {
		// The exact element count, so adding or removing an element means changing this number.
		assertEquals(611, elements.getElements().size());
		// sortid must rise strictly, which also rules out two elements sharing a sortid.
		for (int i = 1; i < elements.getElements().size(); i++)
			assertTrue(elements.getElements().get(i - 1).sortid < elements.getElements().get(i).sortid);
		// This only compares counts: the registries hold as many entries as the elements
		// collected, so nothing is registered twice and nothing comes from outside.
		assertEquals(elements.blocks.size(), ForgeRegistries.BLOCKS.getValues().size());
		assertEquals(elements.items.size(), ForgeRegistries.ITEMS.getValues().size());
		// getFields returns public fields only, including inherited ones, so holders must be
		// public.
		for (StonesBricksModElements.ModElement element : elements.getElements())
			for (Field field : element.getClass().getFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null)
					continue;
				// get(null) only works for static fields; an instance field annotated here would
				// throw.
				ForgeRegistryEntry<?> entry = (ForgeRegistryEntry<?>) field.get(null);
				assertNotNull(entry, holder.value());
				// A holder value without a colon parses into the minecraft namespace, so to pass
				// both this check and the namespace check below, holders must spell out
				// "calrinex:".
				assertEquals(new ResourceLocation(holder.value()), entry.getRegistryName());
			}
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			assertEquals("calrinex", block.getRegistryName().getNamespace());
			// A block whose item has a different name, such as the fallback item used when no
			// BlockItem exists, fails here, so each block needs an item under its own name.
			assertEquals(block.getRegistryName(), block.asItem().getRegistryName());
		}
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertEquals("calrinex", item.getRegistryName().getNamespace());
	}

	@Test
	void everyItemSitsInTheTabOfItsKindAndEachTabShowsARegisteredItem() {
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			// A block item is sorted by its block, so a block item for stairs goes to the stairs
			// tab and not to the general blocks tab.
			Object kind = item instanceof BlockItem ? ((BlockItem) item).getBlock() : item;
			// The order is significant: every slab, stair, fence and wall is also a Block, so the
			// specific checks come before the Block case; a non-block ArmorItem or TieredItem goes
			// to the armour and tools tab, and everything else goes to the items tab.
			ItemGroup tab = kind instanceof SlabBlock ? StonesAndBricksSlabsItemGroup.tab
					: kind instanceof StairsBlock ? StonesandBricksStairsItemGroup.tab
					: kind instanceof FenceBlock ? StonesandBricksFenceItemGroup.tab
					: kind instanceof WallBlock ? StonesandBricksWallsItemGroup.tab
					: kind instanceof Block ? StonesAndBricksItemGroup.tab
					: kind instanceof ArmorItem || kind instanceof TieredItem ? StonesandBricksArmorToolsItemGroup.tab
					: StonesandBricksItemsItemGroup.tab;
			// The message is a supplier, so the name is only built when the assertion fails.
			assertSame(tab, item.getGroup(), item.getRegistryName()::toString);
		}
		// Every tab made during the run is counted, so the mod must make exactly seven and nothing
		// else may make one.
		assertEquals(7, ItemGroup.GROUPS.size());
		for (ItemGroup tab : ItemGroup.GROUPS)
			assertTrue(ForgeRegistries.ITEMS.getValues().contains(tab.func_78016_d().getItem()), tab.getTabLabel());
		assertSame(FleshBlockBlock.block.asItem(), StonesAndBricksItemGroup.tab.func_78016_d().getItem());
		assertSame(WallsFleshBlockBlock.block.asItem(), StonesandBricksWallsItemGroup.tab.func_78016_d().getItem());
		assertSame(ChainMailItem.block, StonesandBricksItemsItemGroup.tab.func_78016_d().getItem());
		assertTrue(StonesAndBricksItemGroup.tab.hasSearchBar());
		assertEquals("item_search.png", StonesAndBricksItemGroup.tab.getBackgroundImageName());
	}

	@Test
	void clientSetupSetsTheLayerOfEachElementThatAsksForOne() throws ReflectiveOperationException {
		Map<Block, RenderType> layers = RenderTypeLookup.getRenderLayers();
		int asking = 0;
		for (StonesBricksModElements.ModElement element : elements.getElements()) {
			// getMethod also finds an inherited public clientLoad, so the declaring class equals
			// the element's class only when the element overrides it itself.
			if (element.getClass().getMethod("clientLoad", FMLClientSetupEvent.class).getDeclaringClass() != element.getClass())
				continue;
			asking++;
			// Any element that overrides clientLoad must have a public static field named block.
			Block block = (Block) element.getClass().getField("block").get(null);
			// Names starting with "ice_" expect the translucent layer; any other block that asks
			// expects cutout.
			RenderType layer = block.getRegistryName().getPath().startsWith("ice_") ? RenderType.func_228645_f_() : RenderType.func_228643_e_();
			assertSame(layer, layers.get(block), block.getRegistryName()::toString);
		}
		// Equal counts mean no block received a layer unless its element overrides clientLoad,
		// provided each such element owns a different block.
		assertEquals(asking, layers.size());
	}
}
