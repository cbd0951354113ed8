/*
 * Gives the tests one loaded mod and lookups into the Forge registries that loading fills.
 */
package calrinex;

import java.util.List;
import java.util.stream.Collectors;

import example.ClientLoad;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod as the example loads it on the stand-in, once for all tests.
 */
final class LoadedMod {
	/**
	 * Set in the static initialiser, so the first test that touches LoadedMod triggers the load
	 * and every later test shares that mod and its registries; the cast fails if the loader
	 * returns a different mod type.
	 */
	static final StonesBricksMod MOD = (StonesBricksMod) ClientLoad.load().getMod();

	private LoadedMod() {
	}

	static Block block(String name) {
		// Looks names up only in the calrinex namespace; the item lookup below does the same.
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("calrinex", name));
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("calrinex", name));
	}

	/**
	 * Keeps every registered block that is an instance of kind, subclasses included, cast to that
	 * type.
	 */
	static <T extends Block> List<T> blocks(Class<T> kind) {
		return ForgeRegistries.BLOCKS.getValues().stream().filter(kind::isInstance).map(kind::cast).collect(Collectors.toList());
	}

	/** What breaking a block in this state drops. */
	static List<ItemStack> drops(BlockState state) {
		// Uses a LootContext.Builder with no parameters set.
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder());
	}
}
