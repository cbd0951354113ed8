/*
 * Fetches the emerald and obsidian armor pieces and tools from the loaded mod and compares their
 * material and tier getters against fixed numbers. Armor pieces are listed in SLOTS order, so
 * index i ties each item to its expected slot and array entries. Every piece is also asked for its
 * texture in each worn slot, and that texture must exist as a classpath resource.
 */
package calrinex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.TieredItem;
import net.minecraft.util.ResourceLocation;

class ArmorAndToolsTest {
	/**
	 * This order fixes which index of pieces, durability and protection belongs to each slot.
	 */
	private static final List<EquipmentSlotType> SLOTS = List.of(EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST,
			EquipmentSlotType.HEAD);

	private static void assertArmor(List<Item> pieces, String texture, int[] durability, int[] protection, int enchantability,
			float toughness, Item repair) {
		for (int i = 0; i < SLOTS.size(); i++) {
			ArmorItem piece = (ArmorItem) pieces.get(i);
			IArmorMaterial material = piece.getArmorMaterial();
			EquipmentSlotType slot = SLOTS.get(i);
			assertSame(slot, piece.getEquipmentSlot());
			assertEquals(durability[i], material.func_200896_a(slot), slot::name);
			assertEquals(protection[i], material.func_200902_b(slot), slot::name);
			assertEquals(enchantability, material.func_200900_a());
			assertEquals(toughness, material.func_200901_e());
			assertEquals(new ResourceLocation("minecraft:item.armor.equip_diamond"), material.func_200899_b().getRegistryName());
			assertTrue(material.func_200898_c().test(new ItemStack(repair, 1)));
			for (EquipmentSlotType worn : SLOTS) {
				// Only the worn slot picks the layer: LEGS gives 2 and any other slot gives 1, so
				// an emerald piece worn as LEGS gives
				// calrinex:textures/models/armor/emerald_layer_2.png.
				String layer = "calrinex:textures/models/armor/" + texture + "_layer_" + (worn == EquipmentSlotType.LEGS ? 2 : 1) + ".png";
				assertEquals(layer, piece.getArmorTexture(new ItemStack(piece, 1), null, worn, null));
				ResourceLocation location = new ResourceLocation(layer);
				// The namespace and path are split back out of the location to look up the file
				// under /assets/calrinex/, with the layer string as the failure message.
				assertNotNull(ArmorAndToolsTest.class.getResource("/assets/" + location.getNamespace() + "/" + location.getPath()), layer);
			}
		}
	}

	/** The boots, leggings, chestplate and helmet of a material. */
	private static List<Item> pieces(String material) {
		// Names follow material + "armor_" + piece, e.g. emeraldarmor_boots, in SLOTS order.
		return List.of("boots", "leggings", "chestplate", "helmet").stream().map(piece -> LoadedMod.item(material + "armor_" + piece)).toList();
	}

	@Test
	void armorPiecesKeepTheirMaterialAndTexturePerSlot() {
		assertArmor(pieces("emerald"), "emerald",
				new int[] { 585, 675, 720, 495 }, new int[] { 4, 7, 9, 4 }, 25, 2.5f, Items.field_151166_bC);
		assertArmor(pieces("obsidian"), "obsidian",
				new int[] { 715, 825, 880, 605 }, new int[] { 5, 8, 10, 5 }, 30, 3f, Items.OBSIDIAN);
	}

	@Test
	void toolsKeepTheirTier() {
		// Only the third tier getter differs per tool; the rest depend on the emerald prefix
		// alone. For example, obsidianhoe expects 2500, 13f, 1.4f, 3 and 30, and a tier that
		// accepts one obsidian.
		Map<String, Float> damage = Map.of("emeraldaxe", 8f, "emeraldhoe", 1.2f, "emeraldpickaxe", 4f, "emeraldshovel", 4.5f, "emeraldsword",
				4f, "obsidianaxe", 9f, "obsidianhoe", 1.4f, "obsidianpickaxe", 5f, "obsidianshovel", 5.5f, "obsidiansword", 5f);
		damage.forEach((name, attackDamage) -> {
			IItemTier tier = ((TieredItem) LoadedMod.item(name)).getTier();
			boolean emerald = name.startsWith("emerald");
			assertEquals(emerald ? 2000 : 2500, tier.func_200926_a(), name);
			assertEquals(emerald ? 11f : 13f, tier.func_200928_b(), name);
			assertEquals(attackDamage, tier.func_200929_c(), name);
			assertEquals(3, tier.func_200925_d(), name);
			assertEquals(emerald ? 25 : 30, tier.func_200927_e(), name);
			assertTrue(tier.func_200924_f().test(new ItemStack(emerald ? Items.field_151166_bC : Items.OBSIDIAN, 1)), name);
		});
	}
}
