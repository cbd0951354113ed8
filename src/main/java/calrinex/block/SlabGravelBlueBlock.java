/*
 * Adds one slab block, harvested with a shovel, and its item in the slabs item group. Suppliers
 * queued in initElements build both, and Forge injects the registered block into the static field.
 * Both the item supplier and the client render-layer setup read that field, so they need injection
 * first. The nested slab answers two boolean queries with constants and drops itself when
 * inherited loot is empty.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksSlabsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class SlabGravelBlueBlock extends StonesBricksModElements.ModElement {
	/**
	 * Populated by Forge once "calrinex:slabgravelblue" is registered; null before that.
	 */
	@ObjectHolder("calrinex:slabgravelblue")
	public static final Block block = null;

	public SlabGravelBlueBlock(StonesBricksModElements instance) {
		super(instance, 850);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block, so it throws NullPointerException if run before the field is
		// injected. The item reuses the block's registry name as its own.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// This client-only call depends on the block field already being injected.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h)
			.func_200948_a(0.5f, 2.5f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_226896_b_()
			);
			// This must equal the @ObjectHolder path, or block stays null.
			setRegistryName("slabgravelblue");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true regardless of state or position.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Taken only when super gave an empty list. A DOUBLE slab gives one stack of 2; a TOP
			// or BOTTOM slab gives one stack of 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
