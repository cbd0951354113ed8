/*
 * Queues one supplier in elements.items that builds an AxeItem from an inline IItemTier and names
 * it obsidianaxe. Its tier values equal those of the other obsidian tool files except
 * func_200929_c, which is 9 here. Each file holds its own copy, so a change meant for all of them
 * must be made in each.
 */
package calrinex.item;

import net.minecraft.block.Blocks;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksArmorToolsItemGroup;

/**
 * Registers one obsidian axe under the calrinex namespace.
 */
@StonesBricksModElements.ModElement.Tag
public class ObsidianAxeItem extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:obsidianaxe")
	public static final Item block = null;
	public ObsidianAxeItem(StonesBricksModElements instance) {
		super(instance, 733);
	}

	@Override
	public void initElements() {
		// 1f and -2.6f are the AxeItem attack damage and attack speed arguments. The empty braces
		// after the call make an anonymous subclass that overrides nothing.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2500;
			}

			public float func_200928_b() {
				return 13f;
			}

			public float func_200929_c() {
				return 9f;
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
		}, 1f, -2.6f, new Item.Properties().func_200916_a(StonesandBricksArmorToolsItemGroup.tab)) {
		}.setRegistryName("obsidianaxe"));
	}
}
