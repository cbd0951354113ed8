/*
 * Queues a slab block and its item for registration and sets the block's render layer during
 * client setup. The item supplier and clientLoad both read the static block field, which Forge
 * fills from the ObjectHolder entry, so both depend on the block being registered first.
 * CustomBlock gives fixed answers to two state queries and drops itself when its loot table yields
 * nothing.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksSlabsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class SlabAndesitePolishedOrangeBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this in once the registry entry "calrinex:slabandesitepolishedorange"
	 * exists. It stays null before then, or if no block is registered under that name.
	 */
	@ObjectHolder("calrinex:slabandesitepolishedorange")
	public static final Block block = null;
	public SlabAndesitePolishedOrangeBlock(StonesBricksModElements instance) {
		super(instance, 792);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block field is read only when this supplier runs; if it is still null at that point,
		// getRegistryName() throws a NullPointerException. The item takes the block's own registry
		// name.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6.0f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_226896_b_());
			// This path must equal the path in the ObjectHolder name, or the holder field stays
			// null.
			setRegistryName("slabandesitepolishedorange");
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
		    // Any non-empty loot table result is returned unchanged and replaces the fallback
		    // below.
		    if (!dropsOriginal.isEmpty())
		        return dropsOriginal;
		    // Fallback: one stack of this block, sized by the slab type held in the state, so
		    // DOUBLE gives a stack of 2 and TOP or BOTTOM gives a stack of 1.
		    return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
