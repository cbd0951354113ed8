/*
 * Queues one supplier in elements.items that builds a PickaxeItem from an inline IItemTier and
 * names it obsidianpickaxe. The tier values match the other obsidian tools except func_200929_c,
 * which is 5 here. Each file holds its own copy, so a shared change has to be repeated in every
 * file.
 */
package calrinex.item;

import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksArmorToolsItemGroup;

/**
 * Registers one obsidian pickaxe under the calrinex namespace.
 */
@StonesBricksModElements.ModElement.Tag
public class ObsidianPickaxeItem extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:obsidianpickaxe")
	public static final Item block = null;
	public ObsidianPickaxeItem(StonesBricksModElements instance) {
		super(instance, 732);
	}

	@Override
	public void initElements() {
		// 1 and -2.4f are the PickaxeItem attack damage and attack speed arguments. The trailing
		// empty braces add an anonymous subclass with no overrides.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
		}, 1, -2.4f, new Item.Properties().func_200916_a(StonesandBricksArmorToolsItemGroup.tab)) {
		}.setRegistryName("obsidianpickaxe"));
	}
}
