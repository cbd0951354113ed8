/*
 * Registers a slab block named "slabmossycobblelime", a BlockItem for it, and a render layer for
 * the block on the client. Construction is deferred, because initElements only adds suppliers. The
 * item supplier and clientLoad dereference the static block field, which stays null until Forge
 * has registered the block.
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

@StonesBricksModElements.ModElement.Tag public class SlabMossyCobbleLimeBlock extends StonesBricksModElements.ModElement
{
	/**
	 * Filled by Forge after registration; the path must equal the name set in CustomBlock.
	 */
	@ObjectHolder("calrinex:slabmossycobblelime") public static final Block block = null;
	public SlabMossyCobbleLimeBlock(StonesBricksModElements instance)
	{
		super(instance, 931);
	}

	@Override public void initElements()
	{
		elements.blocks.add(() -> new CustomBlock());
		// Needs block already injected, else getRegistryName() is called on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT) @Override public void clientLoad(FMLClientSetupEvent event)
	{
		// Exists only on the client because of @OnlyIn.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends SlabBlock
	{
		public CustomBlock()
		{
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("slabmossycobblelime");
		}

		@Override public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos)
		{
			// Returns false for any state, reader and position.
			return false;
		}

		@Override public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
		{
			// Returns true for any input.
			return true;
		}

		@Override public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot from super is returned unchanged and takes precedence over the
			// fallback.
			if (!dropsOriginal.isEmpty()) return dropsOriginal;
			// Fallback count: DOUBLE gives 2, and TOP or BOTTOM gives 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
