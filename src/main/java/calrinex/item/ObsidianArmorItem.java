/*
 * Defines one armor material inline and queues four armor items on it, for the HEAD, CHEST, LEGS
 * and FEET slots, each named to match one of the ObjectHolder fields. Only suppliers go into
 * elements.items here; the items are built when those suppliers run. Every supplier captures the
 * same armormaterial. Each piece picks between two texture files by the slot it is asked about.
 */
package calrinex.item;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksArmorToolsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class ObsidianArmorItem extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills these by registry name once the items are registered, so each string must match
	 * a setRegistryName call below, under the calrinex namespace. They stay null until then.
	 */
	@ObjectHolder("calrinex:obsidianarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("calrinex:obsidianarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("calrinex:obsidianarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("calrinex:obsidianarmor_boots")
	public static final Item boots = null;
	public ObsidianArmorItem(StonesBricksModElements instance) {
		super(instance, 730);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes the four-entry table with the value func_188454_b returns and multiplies
				// by 55. Index 0 gives 13 * 55 = 715, index 1 gives 15 * 55 = 825 and index 3
				// gives 11 * 55 = 605. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 55;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index as the method above but returns the entry unscaled, so
				// index 2 yields 10 here and 16 * 55 = 880 there.
				return new int[]{5, 8, 10, 5}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 30;
			}

			@Override
			public SoundEvent func_200899_b() {
				// A ResourceLocation without a namespace defaults to minecraft, so this fetches
				// minecraft:item.armor.equip_diamond from the Forge sound registry each time it is
				// called.
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150343_Z, 1));
			}

			// OnlyIn(Dist.CLIENT) strips this method when running on a dedicated server, so it may
			// be called only from client-side code.
			@Override
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "obsidianarmor";
			}

			@Override
			public float func_200901_e() {
				return 3f;
			}
		};
		// Every run of this supplier builds a fresh ArmorItem around the single shared
		// armormaterial, so changing the material changes all four pieces at once.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(StonesandBricksArmorToolsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Tests the slot argument rather than the slot the item was built for. LEGS yields
				// obsidian_layer_2.png and every other slot yields obsidian_layer_1.png, so only
				// the leggings draw from layer 2.
				return "calrinex:textures/models/armor/obsidian_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("obsidianarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(StonesandBricksArmorToolsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "calrinex:textures/models/armor/obsidian_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("obsidianarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(StonesandBricksArmorToolsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "calrinex:textures/models/armor/obsidian_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("obsidianarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(StonesandBricksArmorToolsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "calrinex:textures/models/armor/obsidian_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("obsidianarmor_boots"));
	}
}
