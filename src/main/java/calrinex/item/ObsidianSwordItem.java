/*
 * Registers one sword item by queuing a supplier that builds a SwordItem from an inline tier of
 * fixed stats, with attack damage 3 and attack speed -2, placed in the armor-and-tools creative
 * tab.
 */
package calrinex.item;

import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksArmorToolsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class ObsidianSwordItem extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this from the registry once calrinex:obsidiansword exists, so it reads null
	 * before then; the name must match the setRegistryName call below.
	 */
	@ObjectHolder("calrinex:obsidiansword")
	public static final Item block = null;
	public ObsidianSwordItem(StonesBricksModElements instance) {
		super(instance, 731);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so the sword is built and the tab field is read only
		// when the list is consumed, not during initElements.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2500;
			}

			public float func_200928_b() {
				return 13f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 30;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150343_Z, 1));

			}
		}, 3, -2f, new Item.Properties().func_200916_a(StonesandBricksArmorToolsItemGroup.tab)) {
		}.setRegistryName("obsidiansword"));
	}

}
