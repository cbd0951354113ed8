/*
 * Registers one stairs block and its item. initElements only queues two suppliers, and the item
 * supplier reads the static block field, so it must run after Forge has filled that field.
 * clientLoad runs only on the client and sets the render layer for the same block. CustomBlock
 * gives StairsBlock the default state of a separately built base block plus matching properties,
 * and it drops itself when loot is empty.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksStairsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class StairsCoarseDirtWhiteBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge fills this final field after registration. The id must stay "calrinex:" plus the
	 * name set in the constructor, or the field stays null.
	 */
	@ObjectHolder("calrinex:stairscoarsedirtwhite")
	public static final Block block = null;
	public StairsCoarseDirtWhiteBlock(StonesBricksModElements instance) {
		super(instance, 724);
	}

	@Override
	public void initElements() {
		// Nothing is built here; CustomBlock is created only when the queued supplier is called.
		elements.blocks.add(() -> new CustomBlock());
		// The item's registry name is copied from the block, so block and item share one id and a
		// rename in CustomBlock carries over.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksStairsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// This uses the static field, so that field must already be filled when client setup runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// Both property chains must stay identical. The first builds a base Block that is used
			// only for its default state, and the second configures these stairs; here the floats
			// are 0.5 and 2.5 and the tool is the shovel.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.5F, 2.5F).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_226896_b_()).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.5F, 2.5F).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_226896_b_());
			setRegistryName("stairscoarsedirtwhite");
		}
		
		/**
		 * Returns false for any state, reader and position.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}
		
		/**
		 * Returns true for any input and ignores its arguments.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Superclass loot is returned unchanged whenever it is non-empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Empty loot becomes exactly one stack of this block with count 1, in a list that
			// callers cannot modify.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
