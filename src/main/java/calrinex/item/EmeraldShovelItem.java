/*
 * Queues one supplier in elements.items that builds a ShovelItem from an inline IItemTier and
 * names it emeraldshovel. The tier matches the other emerald tools except func_200929_c, which is
 * 4.5 here. The values live only in this file's copy, so edits do not carry over to the other
 * tools.
 */
package calrinex.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksArmorToolsItemGroup;

/**
 * Registers one emerald shovel under the calrinex namespace.
 */
@StonesBricksModElements.ModElement.Tag
public class EmeraldShovelItem extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:emeraldshovel")
	public static final Item block = null;
	public EmeraldShovelItem(StonesBricksModElements instance) {
		super(instance, 740);
	}

	@Override
	public void initElements() {
		// 1f and -2.8f are the ShovelItem attack damage and attack speed arguments, the same pair
		// the emerald axe uses. The empty braces add an anonymous subclass with no overrides.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 11f;
			}

			public float func_200929_c() {
				return 4.5f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 25;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151166_bC, 1));
			}
		}, 1f, -2.8f, new Item.Properties().func_200916_a(StonesandBricksArmorToolsItemGroup.tab)) {
		}.setRegistryName("emeraldshovel"));
	}
}
