/*
 * Registers the light blue stone brick slab. One supplier creates CustomBlock, and a second wraps
 * the injected block field in a block item under the slabs item group. Breaking the block returns
 * the inherited drops when there are any, and otherwise one or two of itself, depending on its
 * slab type.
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
public class SlabStoneBrickBlueLightBlock extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:slab_stone_brick_blue_light")
	public static final Block block = null;

	public SlabStoneBrickBlueLightBlock(StonesBricksModElements instance) {
		super(instance, 941);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// getRegistryName is called on the injected field, so it throws if the block has not yet
		// been registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Compared with the plain stone slabs, this chain passes 2f and 30f instead of 1.5f
			// and 6f, and harvest level 1 instead of 0, with a pickaxe in both.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f).func_200951_a(0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE));
			setRegistryName("slab_stone_brick_blue_light");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The slab drops itself here, so a DOUBLE state returns one stack of 2 rather than two
			// stacks.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
