/*
 * Registers a slab block and a matching block item through the mod's element lists. Both are
 * queued as suppliers. The item supplier reads the block field, which is injected by name only
 * after the block registers, so it must run after that. When the loot lookup yields nothing, the
 * slab drops itself.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksSlabsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class SlabStoneBrickGreyDarkBlock extends StonesBricksModElements.ModElement {

	/**
	 * Stays null until the block registered under this exact id is injected. The id must match the
	 * name set in CustomBlock.
	 */
	@ObjectHolder("calrinex:slab_stone_brick_grey_dark")
	public static final Block block = null;

	public SlabStoneBrickGreyDarkBlock(StonesBricksModElements instance) {

		super(instance, 945);

	}

	@Override
	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));

	}

	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {

			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));

			setRegistryName("slab_stone_brick_grey_dark");

		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())

				return dropsOriginal;

			// Fallback drop counted from the slab type: a double slab gives a stack of 2, and a
			// top or bottom slab gives 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));

		}

	}

}
