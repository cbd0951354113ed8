/*
 * Registers a stone slab block named calrinex:slabcobblebrown and its block item in the slabs item
 * group. initElements queues suppliers, the static block field is filled by name after
 * registration, and both the item supplier and clientLoad read that field, so they must run after
 * it is set. The nested slab class fixes its properties in its constructor and, when breaking
 * yields no loot, drops itself.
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
public class SlabCobbleBrownBlock extends StonesBricksModElements.ModElement
{
	/**
	 * Injected by name after registration and null before it; the path must keep matching the
	 * registry name set in CustomBlock or the field stays null.
	 */
	@ObjectHolder("calrinex:slabcobblebrown")
	public static final Block block = null;
	public SlabCobbleBrownBlock(StonesBricksModElements instance)
	{
		super(instance, 801);
	}

	@Override
	public void initElements()
	{
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when it runs, so the block must be registered first, otherwise
		// getRegistryName is called on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event)
	{
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends SlabBlock
	{
		public CustomBlock()
		{
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("slabcobblebrown");
		}
		/**
		 * This and the next method ignore all their arguments and give one fixed answer for every
		 * slab type and position.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos)
		{
			return false;
		}
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
		{
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
        	List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
        	// A non-empty list from the superclass is returned unchanged; only an empty one falls
        	// back, e.g. a broken double slab then gives one stack of 2, a top or bottom slab a
        	// stack of 1.
        	if(!dropsOriginal.isEmpty())
        		return dropsOriginal;
        	// No loot table drops: drop the slab itself, two for a double slab
        	return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
	}
}
