/*
 * Registers a pickaxe-harvested full block and its item. The only custom behaviour is the drop
 * fallback, which turns an empty inherited drop list into a single stack of this block.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksItemGroup;

/**
 * Plain full block registered as calrinex:ironblue, with a BlockItem in the main item group.
 */
@StonesBricksModElements.ModElement.Tag
public class IronBlueBlock extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:ironblue")
	public static final Block block = null;
	public IronBlueBlock(StonesBricksModElements instance) {
		// 274 goes straight to the ModElement constructor; the neighbouring elements pass 273 and
		// 275.
		super(instance, 274);
	}

	@Override
	public void initElements() {
		elements.blocks.add(()-> new CustomBlock());
		// This deferred supplier reads the injected block field, so it works only after the block
		// registry has populated it.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 30f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("ironblue");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The inherited list is returned as is whenever it holds anything, so the fallback
			// below is reached only for an empty list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
