package calrinex.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksItemsItemGroup;

/**
 * Registers the chain mail item under the calrinex namespace.
 */
@StonesBricksModElements.ModElement.Tag
public class ChainMailItem extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this by registry name once "chainmail" is registered. It stays null before then.
	 */
	@ObjectHolder("calrinex:chainmail")
	public static final Item block = null;
	public ChainMailItem(StonesBricksModElements instance) {
		super(instance, 1465);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(StonesandBricksItemsItemGroup.tab)).setRegistryName("chainmail"));
	}
}
